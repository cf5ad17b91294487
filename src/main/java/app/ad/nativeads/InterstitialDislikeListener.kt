package app.ad.nativeads

import app.core.AnalyticsReporter
import app.core.Logger
import com.anythink.core.api.ATAdInfo
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener
import whatsapp.web.whatsweb.clonewa.dualchat.ad.view.NativeFullActivity

/**
 * Reports closes of the full-screen native ad together with the activity's sourceTo. It removes no
 * views and does not finish the activity.
 */
class InterstitialDislikeListener(private val activity: NativeFullActivity): ATNativeDislikeListener() {
    override fun onAdCloseButtonClick(nativeAdView: ATNativeAdView, atAdInfo: ATAdInfo) {
        Logger.info("nativeAd onAdCloseButtonClick atAdInfo " + atAdInfo)
        AnalyticsReporter.reportAdEvent("AD_Close_Interstitial", NativeFullActivity.TAG, AnalyticsReporter.buildReportAdBean(atAdInfo), activity.sourceTo)
    }

}
