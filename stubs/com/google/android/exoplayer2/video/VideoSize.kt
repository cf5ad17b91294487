// Stands in for ExoPlayer 2's VideoSize (not served): its bundle creator only.
package com.google.android.exoplayer2.video

import android.os.Bundle
import com.google.android.exoplayer2.Bundleable

class VideoSize : Bundleable {
    companion object {
        /**
         * Ignores the bundle, unlike ExoPlayer's.
         */
        @JvmStatic fun a(bundle: Bundle): VideoSize = VideoSize()
    }
}
