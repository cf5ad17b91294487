/*
 * Fills a FrameLayout with one cached AdMob native ad, using a layout chosen by adType.
 * showNativeAd takes the "NATIVE" ad out of AdManager's cache and starts fetching a replacement at
 * once. It then inflates a layout, registers that layout's asset views on the NativeAdView and
 * copies the ad's text, media and icon into them. Finally it binds the ad and attaches an
 * AdCallbackListener that holds this inflater. With no cached ad, the method logs and returns
 * without touching the view.
 */
package app.admob.ui

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.ads2.AdManager
import config.AdConfig
import app.core.Logger
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import whatsapp.web.whatsweb.clonewa.dualchat.R

class NativeAdInflater(private val adType: Int) {

    var callback: (() -> Unit)? = null

    fun showNativeAd(activity: Activity, view: FrameLayout) {
        val adObject = AdManager.getCachedAd("NATIVE") ?: run {
            Logger.error("adObject null")
            return
        }

        // The ad is removed from the cache before use, so a later call cannot show the same
        // instance again.
        AdManager.removeCachedAd(adObject)
        // 加载新广告
        AdManager.getAdPlaceBean("NATIVE")?.let {
            AdManager.fetchAd(it, null)
        }

        // A non-NativeAd item returns here, after the cache entry was already removed and the
        // refetch started, and leaves the container unchanged.
        val adNative = adObject.adItem as? NativeAd ?: return

        view.removeAllViews()
        var adView: View? = null
        Logger.error("AdmobNativeAdView type $adType checkShowNativeAd ${AdConfig.isNativeNormal()}")
        // Layout choice: 2 uses admob_native_three, 3 uses admob_native_banner, and any other
        // value uses admob_native_normal. Type 1 is the exception: it uses admob_native_four
        // whenever AdConfig.isNativeNormal() returns false.
        if (adType == 2) {
            adView = View.inflate(view.context, R.layout.admob_native_three, null)
        } else if (adType == 1) {
            if (AdConfig.isNativeNormal()) {
                adView = View.inflate(view.context, R.layout.admob_native_normal, null)
            } else {
                adView = View.inflate(view.context, R.layout.admob_native_four, null)
            }
        } else if (adType == 3) {
            adView = View.inflate(view.context, R.layout.admob_native_banner, null)
        } else {
            adView = View.inflate(view.context, R.layout.admob_native_normal, null)
        }

        view.addView(adView)

        // Every layout must contain an ad_container NativeAdView and the asset ids looked up
        // below. Without them, the non-null declarations throw.
        val adContainer: NativeAdView = adView!!.findViewById(R.id.ad_container)

        // Set the media view.
        val mediaView = adContainer.findViewById<MediaView>(R.id.ad_media)
        adContainer.mediaView = mediaView
        adContainer.headlineView = adContainer.findViewById(R.id.ad_headline)
        adContainer.bodyView = adContainer.findViewById(R.id.ad_body)
        adContainer.callToActionView = adContainer.findViewById(R.id.ad_call_to_action)
        val icon = adContainer.findViewById<ImageView>(R.id.ad_app_icon)
        icon.clipToOutline = true
        adContainer.iconView = icon

        (adContainer.headlineView as TextView).text = adNative.headline
        mediaView.mediaContent = adNative.mediaContent

        // A missing body or call to action becomes INVISIBLE and keeps its space. A missing icon
        // becomes GONE and collapses, as the icon branch below shows.
        if (adNative.body == null) {
            adContainer.bodyView!!.visibility = View.INVISIBLE
        } else {
            adContainer.bodyView!!.visibility = View.VISIBLE
            (adContainer.bodyView as TextView).text = adNative.body
        }

        if (adNative.callToAction == null) {
            adContainer.callToActionView!!.visibility = View.INVISIBLE
        } else {
            adContainer.callToActionView!!.visibility = View.VISIBLE
            (adContainer.callToActionView as Button).text = adNative.callToAction
        }

        if (adNative.icon == null) {
            adContainer.iconView!!.visibility = View.GONE
        } else {
            (adContainer.iconView as ImageView).setImageDrawable(
                adNative.icon!!.drawable
            )
            adContainer.iconView!!.visibility = View.VISIBLE
        }

        // setNativeAd comes after all asset views are registered, so the SDK binds the ad to the
        // complete set of views.
        adContainer.setNativeAd(adNative)
        // The !! assumes the ad always has media content and throws if it is null.
        val videoController = adNative.mediaContent!!.videoController

        // Video lifecycle callbacks are only set when the ad has video. onVideoEnd does nothing
        // beyond the superclass call.
        if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(object : VideoController.VideoLifecycleCallbacks() {
                override fun onVideoEnd() {
                    super.onVideoEnd()
                }
            })
        }

        // The callback is set last, after the ad is fully bound to its views.
        adObject.adCallback = AdCallbackListener(this)
    }

}
