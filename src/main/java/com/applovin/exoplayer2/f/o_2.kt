package com.applovin.exoplayer2.f

import android.media.MediaCodec

import config.DefaultPickerUri
import result.ResultCallback
import result.ResultHelper

class o_2(o: Any, val n: Int) : Runnable {
    val t = o

    /**
     * n decides how t is cast. If t has the wrong type for its n, a ClassCastException is thrown
     * when the runnable runs.
     */
    override fun run() {
        when (n) {
            0 -> {
                t as MediaCodec
                t.start()
            }
            1 -> {
                t as com.applovin.exoplayer2.ui.d_2
                com.applovin.exoplayer2.ui.d_2.a(t)
            }
            else -> {
                t as ResultCallback
                ResultHelper.dispatch(DefaultPickerUri.uri, t)
            }
        }
    }
}
