/*
 * Reports impressions and clicks of an inline native ad under the host activity's simple class
 * name, and only logs video events. A click also runs the manager's onDismiss callback, if one is
 * set, before the click is reported.
 */
package app.ad.nativeads

import android.app.Activity
import app.core.AnalyticsReporter
import app.core.Logger
import com.anythink.core.api.ATAdInfo
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeEventListener

class NativeAdEventListener(private val activity: Activity, private val manager: NativeAdManager) : ATNativeEventListener {

    override fun onAdImpressed(nativeAdView: ATNativeAdView, atAdInfo: ATAdInfo) {
        AnalyticsReporter.reportAdEvent("AD_Show_Native", activity.javaClass.simpleName, AnalyticsReporter.buildReportAdBean(atAdInfo), null)

    }

    override fun onAdClicked(nativeAdView: ATNativeAdView, atAdInfo: ATAdInfo) {
        Logger.info("NativeFullActivity native ad onAdClicked:\n" + atAdInfo)

        // Unlike a close, a click neither clears manager.showing nor removes the ad view.
        manager.onDismiss?.invoke()

        AnalyticsReporter.reportAdEvent("AD_Click_Native", activity.javaClass.simpleName, AnalyticsReporter.buildReportAdBean(atAdInfo), null)
    }

    override fun onAdVideoStart(nativeAdView: ATNativeAdView) {
        Logger.info("native ad onAdVideoStart")
    }

    override fun onAdVideoEnd(nativeAdView: ATNativeAdView) {
        Logger.info("native ad onAdVideoEnd")
    }

    override fun onAdVideoProgress(nativeAdView: ATNativeAdView, progress: Int) {
        Logger.info("native ad onAdVideoProgress:$progress")
    }
}
