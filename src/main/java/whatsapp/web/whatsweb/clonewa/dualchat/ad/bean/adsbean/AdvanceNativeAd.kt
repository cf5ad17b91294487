/*
 * Loads one AdMob native ad for the placement id held by the base AdObject, keeps it in adItem,
 * and hands display off to a full-screen activity started by class name. loadAd builds an AdLoader
 * whose native-ad callback stores the ad and its ecpm, while its AdListener reports impressions,
 * clicks and closes to AnalyticsReporter under event names chosen by adPlace. Only the
 * "NATIVE_FULL" place touches the shared ActivityTracker.adShowing flag, which is set on
 * impression and cleared on close. showAd does nothing until a load has succeeded and AdConfig has
 * not disabled ads.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.ad.bean.adsbean

import android.app.Activity
import android.content.Intent

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAd

import config.AdConfig

import app.lifecycle.ActivityTracker

import app.core.Logger
import app.core.AnalyticsReporter

import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication
import whatsapp.web.whatsweb.clonewa.dualchat.ad.bean.AdObject
import whatsapp.web.whatsweb.clonewa.dualchat.ad.bean.ReportAdBean
import whatsapp.web.whatsweb.clonewa.dualchat.ad.bidding.AdmobAdValueUtils

class AdvanceNativeAd: AdObject<NativeAd>() {
    /**
     * Availability needs both the global AdConfig switch off and a loaded ad, so while ads are
     * disabled this returns false even if adItem is set, and showAd then does nothing.
     */
    override fun adIsAvailable(): Boolean {
        return if (!AdConfig.isAdDisabled) {
            adItem != null
        } else false
    }

    override fun loadAd() {
        // Default video options are built and attached to the native options, with no setting
        // changed from the builder defaults.
        val videoOptions = VideoOptions.Builder()
            .build()
        val adOptions = NativeAdOptions.Builder().apply {
            this.setVideoOptions(videoOptions)
        }
        // With a null placement id nothing is requested, and neither the success callback nor the
        // failure callback ever runs.
        adPlacementId?.also {
            val adLoader = AdLoader.Builder(MyApplication.getInstance(), it)
                .forNativeAd { nativeAd -> onNativeAdLoaded(nativeAd) }
                .withNativeAdOptions(adOptions.build())
                .withAdListener(object : AdListener() {
                    // Each event below reports under a name picked by adPlace; for any value other
                    // than "NATIVE" or "NATIVE_FULL", only the log line is written and no
                    // analytics event is sent.
                    override fun onAdImpression() {
                        super.onAdImpression()
                        Logger.error("AdvanceNativeAd onAdImpression")
                        if (adPlace == "NATIVE") {
                            AnalyticsReporter.reportAdEvent(
                                "AD_Show_Native", source, ReportAdBean(
                                    null, adPlacementId, ecpm,
                                    null, null, "Native", "Admob"
                                ), sourceTo
                            )
                        } else if (adPlace == "NATIVE_FULL") {
                            // The full-screen place reports as an interstitial show and marks an
                            // ad as showing, and onAdClosed clears that mark for the same place.
                            AnalyticsReporter.reportAdEvent(
                                "AD_Show_Interstitial",
                                source,
                                ReportAdBean(
                                    null,
                                    adPlacementId,
                                    ecpm,
                                    null,
                                    null, "Native",
                                    "Admob"
                                ),
                                sourceTo
                            )
                            ActivityTracker.adShowing = true
                        }
                    }

                    // isLoadFailed is set before onAdLoadFail runs, so any code reached from that
                    // call already reads it as true.
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        Logger.error("id:$adPlacementId errorCode:${loadAdError.code}")
                        isLoadFailed = true
                        onAdLoadFail(loadAdError)
                    }

                    // The click goes to the base class first, then it is logged and reported.
                    override fun onAdClicked() {
                        onAdClick()
                        Logger.error("AdvanceNativeAd adChoicesInfo ${adItem?.adChoicesInfo} advertiser ${adItem?.advertiser} body ${adItem?.body} extras ${adItem?.extras}")
                        if (adPlace == "NATIVE") {
                            AnalyticsReporter.reportAdEvent(
                                "AD_Click_Native", source, ReportAdBean(
                                    null, adPlacementId, ecpm,
                                    null, null, "Native", "Admob"
                                ), sourceTo
                            )
                        } else if (adPlace == "NATIVE_FULL") {
                            AnalyticsReporter.reportAdEvent(
                                "AD_Click_Interstitial",
                                source,
                                ReportAdBean(
                                    null,
                                    adPlacementId,
                                    ecpm,
                                    null,
                                    null, "Native",
                                    "Admob"
                                ),
                                sourceTo
                            )
                        }
                    }

                    // Only the NATIVE_FULL branch clears ActivityTracker.adShowing, which pairs
                    // with the set in onAdImpression; the NATIVE place never changes the flag.
                    override fun onAdClosed() {
                        onAdClose()
                        if (adPlace == "NATIVE") {
                            AnalyticsReporter.reportAdEvent(
                                "AD_Close_Native", source, ReportAdBean(
                                    null, adPlacementId, ecpm,
                                    null, null, "Native", "Admob"
                                ), sourceTo
                            )
                        } else if (adPlace == "NATIVE_FULL") {
                            AnalyticsReporter.reportAdEvent(
                                "AD_Close_Interstitial",
                                source,
                                ReportAdBean(
                                    null,
                                    adPlacementId,
                                    ecpm,
                                    null,
                                    null, "Native",
                                    "Admob"
                                ),
                                sourceTo
                            )
                            ActivityTracker.adShowing = false
                        }
                    }
                }).build()
            // The request is asynchronous, and its result arrives either through the forNativeAd
            // callback or through onAdFailedToLoad.
            adLoader?.loadAd(AdRequest.Builder().build())
        }
    }


    /**
     * adItem is stored before onAdLoadSuccess, so a check of adIsAvailable from inside that call
     * sees the ad; ecpm is assigned afterwards, so during that call it still holds its earlier
     * value.
     */
    private fun onNativeAdLoaded(nativeAd: NativeAd) {
        adItem = nativeAd
        onAdLoadSuccess()

        // When a value is found, ecpm is that value divided by 1000, so 2500 becomes 2.5; when
        // none is found, ecpm keeps its previous value.
        AdmobAdValueUtils.findAdValue(nativeAd)?.let {
            ecpm = it.value / 1000.0
        }
        Logger.error("AdvanceNativeAd adChoicesInfo ${nativeAd.adChoicesInfo} advertiser ${nativeAd.advertiser} body ${nativeAd.body} extras ${nativeAd.extras}")


    }

    /**
     * The loaded ad is not passed along with the intent here, and any exception from
     * startActivity, such as the class not resolving, is dropped.
     */
    override fun showAd(activity: Activity) {
        if (adIsAvailable()) {
            try {
                // By name, so the ad objects compile apart from that screen's click dispatchers.
                val intent =
                    Intent().setClassName(activity, "com.fenrolia.chat.ios.ad.view.AdmobNativeFullActivity")
                activity.startActivity(intent)
            } catch (ignored: Exception) {

            }
        }
    }

    /**
     * Releases the loaded native ad, but adItem keeps its reference after this call.
     */
    override fun destroy() {
        adItem?.destroy()
    }
}
