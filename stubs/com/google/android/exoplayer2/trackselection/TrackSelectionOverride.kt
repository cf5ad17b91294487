// Stands in for ExoPlayer 2's TrackSelectionOverride (not served): its bundle creator only.
package com.google.android.exoplayer2.trackselection

import android.os.Bundle
import com.google.android.exoplayer2.Bundleable

class TrackSelectionOverride : Bundleable {
    companion object {
        /**
         * Ignores the bundle, unlike ExoPlayer's creator.
         */
        @JvmStatic fun a(bundle: Bundle): TrackSelectionOverride = TrackSelectionOverride()
    }
}
