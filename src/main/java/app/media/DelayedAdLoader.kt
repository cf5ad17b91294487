/*
 * Waits one second, then shows the native ad in the fragment's banner container if one exists.
 */
package app.media

import kotlinx.coroutines.delay

class DelayedAdLoader(private val fragment: SavedStatusFragment) {

    suspend fun run() {
        delay(1000L)
        val bannerContainer = fragment.bannerContainer
        if (bannerContainer != null) {
            fragment.nativeAdManager.show(fragment.requireActivity(), bannerContainer)
        }
    }
}
