// Stands in for ExoPlayer 2's ListenerSet (not served): only its Event callback type.
package com.google.android.exoplayer2.util

class ListenerSet {
    fun interface Event<T> {
        fun invoke(listener: T)
    }
}
