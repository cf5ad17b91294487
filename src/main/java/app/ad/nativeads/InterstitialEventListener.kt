/*
 * Reports impressions and clicks of the full-screen native ad and only logs its video events. An
 * impression sets the shared ActivityTracker.adShowing flag, and a click finishes the activity
 * right after the click is reported.
 */
package app.ad.nativeads

import app.core.AnalyticsReporter
import app.core.Logger
import app.lifecycle.ActivityTracker
import com.anythink.core.api.ATAdInfo
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeEventListener
import whatsapp.web.whatsweb.clonewa.dualchat.ad.view.NativeFullActivity

/**
 * Event listener for the native ad shown full screen in NativeFullActivity. Events are reported
 * with the activity's sourceTo.
 */
class InterstitialEventListener(private val activity: NativeFullActivity) : ATNativeEventListener {
    override fun onAdImpressed(nativeAdView: ATNativeAdView, atAdInfo: ATAdInfo) {
        Logger.info("NativeFullActivity SHOW_NATIVE_INTERSTITIAL_AD native ad onAdImpressed:  ${atAdInfo.ecpm}  ${atAdInfo.showId}")
        AnalyticsReporter.reportAdEvent("AD_Show_Interstitial", NativeFullActivity.TAG, AnalyticsReporter.buildReportAdBean(atAdInfo),activity.sourceTo)
        // This class never sets adShowing back to false, not even on a click.
        ActivityTracker.adShowing = true
    }

    override fun onAdClicked(nativeAdView: ATNativeAdView, atAdInfo: ATAdInfo) {
        Logger.info("NativeFullActivity native ad onAdClicked:\n" + atAdInfo)

        AnalyticsReporter.reportAdEvent("AD_Click_Interstitial", NativeFullActivity.TAG, AnalyticsReporter.buildReportAdBean(atAdInfo),activity.sourceTo)
        // Any click on the ad closes the screen. The close button is handled by
        // InterstitialDislikeListener, which does not close it.
        activity.finish()
    }

    override fun onAdVideoStart(nativeAdView: ATNativeAdView) {
        Logger.info("NativeFullActivity native ad onAdVideoStart")
    }

    override fun onAdVideoEnd(nativeAdView: ATNativeAdView) {
        Logger.info("NativeFullActivity native ad onAdVideoEnd")
    }

    override fun onAdVideoProgress(nativeAdView: ATNativeAdView, progress: Int) {
        Logger.info("NativeFullActivity native ad onAdVideoProgress:$progress")
    }
}
