// Stands in for AppLovin's shaded ExoPlayer ListenerSet (R8-renamed, not served): its Event type.
package com.applovin.exoplayer2.l

class p_2 {
    fun interface a_2<T> {
        fun invoke(listener: T)
    }
}
