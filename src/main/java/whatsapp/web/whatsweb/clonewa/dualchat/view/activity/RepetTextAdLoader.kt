/*
 * Suspends for one second, then shows the activity's native ad in its flAdContainer.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.activity

import kotlinx.coroutines.delay

suspend fun loadRepetTextAd(activity: RepetTextActivity) {
    delay(1000)
    activity.nativeAdManager.show(activity, activity.binding.flAdContainer)
}
