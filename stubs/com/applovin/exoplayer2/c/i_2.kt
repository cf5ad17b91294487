// Stands in for AppLovin's shaded ExoPlayer DecoderOutputBuffer and its Owner (R8-renamed, not served).
package com.applovin.exoplayer2.c

open class i_2 {
    fun interface a_2<S : i_2> {
        fun releaseOutputBuffer(buffer: S)
    }
}
