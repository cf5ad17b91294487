/*
 * Passes a shown AdMob native ad's events to its NativeAdInflater. Only clicks are acted on; every
 * other event is ignored.
 */
package app.admob.ui

import app.ad.callback.AdCallback
import com.google.android.gms.ads.LoadAdError
import whatsapp.web.whatsweb.clonewa.dualchat.ad.bean.AdObject

/** Events of a shown AdMob native ad: a click is passed to the inflater's owner (callback). */
internal class AdCallbackListener(private val inflater: NativeAdInflater) : AdCallback {
    override fun onAdLoaded(ad: AdObject<*>?) {}
    override fun onAdFailed(error: LoadAdError?) {}
    override fun onAdClick() {
        // A null callback makes the click do nothing.
        inflater.callback?.invoke()
    }
    override fun onAdClose() {}
}
