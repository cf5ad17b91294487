// Stands in for AppLovin's shaded ExoPlayer subtitle decoders (R8-renamed, not served):
// k_2 = an output buffer, c_2 and d_2 = decoders that take it back.
package com.applovin.exoplayer2.i

open class k_2 : com.applovin.exoplayer2.c.i_2()

class c_2 {
    companion object {
        @JvmStatic fun a(decoder: c_2, buffer: k_2) {}
    }
}

class d_2 {
    fun a(buffer: k_2) {}
}
