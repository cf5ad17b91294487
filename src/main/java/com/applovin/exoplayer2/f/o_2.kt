package com.applovin.exoplayer2.f

import android.media.MediaCodec

import config.DefaultPickerUri
import result.ResultCallback
import result.ResultHelper

class o_2(target: Any, val classId: Int) : Runnable {
    val target = target

    /**
     * classId decides how target is cast. If target has the wrong type for its classId, a ClassCastException is thrown
     * when the runnable runs.
     */
    override fun run() {
        when (classId) {
            0 -> {
                target as MediaCodec
                target.start()
            }
            1 -> {
                target as com.applovin.exoplayer2.ui.d_2
                com.applovin.exoplayer2.ui.d_2.a(target)
            }
            else -> {
                target as ResultCallback
                ResultHelper.dispatch(DefaultPickerUri.uri, target)
            }
        }
    }
}
