// Stands in for ExoPlayer 2's AudioAttributes (not served): its bundle creator only.
package com.google.android.exoplayer2.audio

import android.os.Bundle
import com.google.android.exoplayer2.Bundleable

class AudioAttributes : Bundleable {
    companion object {
        /**
         * Ignores the bundle, unlike ExoPlayer's.
         */
        @JvmStatic fun a(bundle: Bundle): AudioAttributes = AudioAttributes()
    }
}
