/*
 * Loads one AdMob interstitial for the placement id from the base AdObject and shows it full
 * screen on request. On a successful load the ad is stored in adItem, its ecpm is derived, and a
 * FullScreenContentCallback is attached that reports show, click and dismissal to
 * AnalyticsReporter and sets or clears ActivityTracker.adShowing. A failed load sets isLoadFailed
 * and forwards the error to the base class. showAd removes this object from AdManager's cache
 * before showing the ad.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.ad.bean.adsbean

import android.app.Activity

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

import app.ads2.AdManager

import config.AdConfig

import app.core.Logger
import app.core.AnalyticsReporter

import app.lifecycle.ActivityTracker

import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication
import whatsapp.web.whatsweb.clonewa.dualchat.ad.bean.AdObject
import whatsapp.web.whatsweb.clonewa.dualchat.ad.bean.ReportAdBean
import whatsapp.web.whatsweb.clonewa.dualchat.ad.bidding.AdmobAdValueUtils

class IntAd : AdObject<InterstitialAd>() {

    /**
     * Returns true only while AdConfig has not disabled ads and an interstitial has been loaded.
     */
    override fun adIsAvailable(): Boolean {
        return if (!AdConfig.isAdDisabled) {
            adItem != null
        } else false
    }

    /**
     * Nothing is released here, and the loaded interstitial stays in adItem.
     */
    override fun destroy() {

    }

    override fun loadAd() {
        Logger.error("loadAd $adPlacementId")
        val adRequest = AdRequest.Builder().build()
        // A null placement id skips the request entirely, so no callback fires.
        adPlacementId?.also {
            InterstitialAd.load(
                MyApplication.getInstance(),
                it,
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        isLoadFailed = true
                        onAdLoadFail(loadAdError)
                        super.onAdFailedToLoad(loadAdError)
                    }

                    // adItem, ecpm and the content callback are all set before onAdLoadSuccess, so
                    // code reached from that call sees the stored ad with its callback already
                    // attached.
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        Logger.error(" id:$adPlacementId 成功 ")
                        Logger.error("ad adUnitId ${interstitialAd.adUnitId} responseId ${interstitialAd.responseInfo.responseId} responseExtras ${interstitialAd.responseInfo.responseExtras} responseId ${interstitialAd.responseInfo.loadedAdapterResponseInfo}")
                        adItem = interstitialAd
                        // ecpm is the found value divided by 1000, so 1500 gives 1.5; when no
                        // value is found, ecpm is left unchanged.
                        AdmobAdValueUtils.findAdValue(interstitialAd)?.let {
                            ecpm = it.value / 1000.0
                        }
                        interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                            // Dismissal clears the adShowing flag that onAdShowedFullScreenContent
                            // set.
                            override fun onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent()
                                onAdClose()
                                AnalyticsReporter.reportAdEvent(
                                    "AD_Close_Interstitial", source, ReportAdBean(
                                        null, adPlacementId, ecpm, null, null, "Interstitial",
                                        "Admob"
                                    ), sourceTo
                                )
                                ActivityTracker.adShowing = false
                            }

                            override fun onAdClicked() {
                                onAdClick()
                                Logger.error("onAdClick ad adUnitId ${interstitialAd.adUnitId} responseInfo ${interstitialAd.responseInfo.responseId} ")
                                AnalyticsReporter.reportAdEvent(
                                    "AD_Click_Interstitial", source, ReportAdBean(
                                        null, adPlacementId, ecpm, null, null,
                                        "Interstitial", "Admob"
                                    ), sourceTo
                                )
                            }

                            override fun onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent()
                                AnalyticsReporter.reportAdEvent(
                                    "AD_Show_Interstitial", source, ReportAdBean(
                                        null, adPlacementId, ecpm, null, null,
                                        "Interstitial", "Admob"
                                    ), sourceTo
                                )
                                ActivityTracker.adShowing = true
                            }
                        }
                        onAdLoadSuccess()
                    }
                })
        }
    }

    /**
     * The cache entry is removed before show is called, so it is gone even if show throws, and any
     * such exception is swallowed.
     */
    override fun showAd(activity: Activity) {
        try {
            if (adIsAvailable()) {
                AdManager.removeCachedAd(this)
                adItem?.show(activity)
            }
        } catch (ignore: Exception) {

        }
    }


}
