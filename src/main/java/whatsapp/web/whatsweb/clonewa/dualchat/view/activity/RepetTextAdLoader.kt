package whatsapp.web.whatsweb.clonewa.dualchat.view.activity

import kotlinx.coroutines.delay

suspend fun loadRepetTextAd(activity: RepetTextActivity) {
    delay(1000)
    val ad = activity.nativeAdManager
    ad.show(activity, activity.binding.flAdContainer)
}
