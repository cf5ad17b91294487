/*
 * Reloads the saved-status adapter from the database on the IO dispatcher, then may show a native
 * ad in the banner container.
 */
package app.media

import ads2.AdManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SavedStatusDataLoader(private val fragment: SavedStatusFragment) {

    suspend fun run() {
        val statuses = withContext(Dispatchers.IO) {
            LoadAllStatusesQuery.run()
        }
        // Clearing first makes addData replace the old rows instead of appending to them.
        fragment.mAdapter.data.clear()
        fragment.mAdapter.notifyDataSetChanged()
        statuses?.let { fragment.mAdapter.addData(it) }
        // The native ad is only shown while the list is empty
        if (fragment.mAdapter.data.size == 0) {
            val nativeAdManager = fragment.nativeAdManager
            // No new ad while one is already showing or the ad manager declines this placement.
            if (!nativeAdManager.showing && AdManager.canShowAd(
                    fragment.requireActivity(), "SHOW_NATIVE_NORMAL_AD", null
                )
            ) {
                fragment.bannerContainer?.let {
                    nativeAdManager.show(fragment.requireActivity(), it)
                }
            }
        }
    }
}
