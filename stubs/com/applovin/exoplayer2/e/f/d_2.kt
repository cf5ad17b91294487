// Stands in for AppLovin's shaded ExoPlayer MP3/ID3 helpers (R8-renamed, not served).
package com.applovin.exoplayer2.e.f

object d_2 {
    @JvmStatic fun f(first: Int, second: Int, third: Int, fourth: Int, fifth: Int): Boolean = false
    @JvmStatic fun e(): Array<com.applovin.exoplayer2.e.h_2> = emptyArray()
}
