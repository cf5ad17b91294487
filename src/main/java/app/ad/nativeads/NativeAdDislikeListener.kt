/*
 * Handles the close button of an inline native ad. It reports the close with no source, empties
 * the host container and clears the manager's showing flag, so NativeAdManager.isShowing turns
 * false.
 */
package app.ad.nativeads

import android.widget.FrameLayout
import app.core.AnalyticsReporter
import app.core.Logger
import com.anythink.core.api.ATAdInfo
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener
import whatsapp.web.whatsweb.clonewa.dualchat.ad.view.NativeFullActivity

class NativeAdDislikeListener(private val container : FrameLayout, private val manager: NativeAdManager) : ATNativeDislikeListener() {
    override fun onAdCloseButtonClick(nativeAdView: ATNativeAdView, atAdInfo: ATAdInfo) {
        Logger.error("nativeAd onAdCloseButtonClick atAdInfo " + atAdInfo)
        AnalyticsReporter.reportAdEvent("AD_Close_Native", NativeFullActivity.TAG, AnalyticsReporter.buildReportAdBean(atAdInfo), null)

        // Removing every child also drops any other views that were in this container.
        container.removeAllViews()
        manager.showing = false
    }
}
