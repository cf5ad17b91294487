// Stands in for ExoPlayer 2 (com.google.android.exoplayer2, not served; R8-renamed statics kept):
// only the members the merged glue classes call. Nothing here plays media.
package com.google.android.exoplayer2

import android.os.Bundle

interface Bundleable {
    fun interface Creator<T : Bundleable> {
        fun fromBundle(bundle: Bundle): T
    }
}

class DeviceInfo : Bundleable {
    companion object {
        /**
         * Ignores the bundle; ExoPlayer's creator rebuilds the fields saved in it.
         */
        @JvmStatic fun a(bundle: Bundle): DeviceInfo = DeviceInfo()
    }
}

class Rating : Bundleable {
    companion object {
        @JvmStatic fun a(bundle: Bundle): Rating = Rating()
    }
}

interface Player {
    interface Listener
}

abstract class SimpleBasePlayer : Player {
    class State

    companion object {
        @JvmStatic fun j(state: State, listener: Player.Listener) {}
    }
}
