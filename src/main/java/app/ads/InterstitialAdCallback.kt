/*
 * Forwards an ad's load outcome to the AdLoader2 that asked for it. Clicks and closes are ignored.
 */
package app.ads

import app.ad.callback.AdCallback
import com.google.android.gms.ads.LoadAdError
import whatsapp.web.whatsweb.clonewa.dualchat.ad.bean.AdObject

/** Hands an ad's load result to the AdLoader2 that started it (interstitial and reward ads alike). */
class InterstitialAdCallback(private val loader: AdLoader2) : AdCallback {
    override fun onAdLoaded(ad: AdObject<*>?) {
        // A null ad reports neither success nor failure to the loader.
        if (ad != null) loader.onLoadSuccess(ad)
    }

    override fun onAdFailed(error: LoadAdError?) {
        loader.onLoadFailed(error)
    }

    override fun onAdClick() {}

    override fun onAdClose() {}
}

/**
 * Reward loads use the same class under this second name.
 */
typealias RewardAdCallback = InterstitialAdCallback
