// Stands in for a view class of AppLovin's shaded ExoPlayer UI (R8-renamed, not served).
package com.applovin.exoplayer2.ui

class d_2 {
    companion object {
        @JvmStatic fun a(view: d_2) {}
    }
}
