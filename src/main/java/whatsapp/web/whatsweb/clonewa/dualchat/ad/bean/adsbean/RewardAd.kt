/*
 * Loads one AdMob rewarded ad for the base AdObject's placement id and shows it with a reward
 * listener supplied by the caller. The load callback stores the ad in adItem, derives ecpm, and
 * attaches a FullScreenContentCallback that reports show, click and close events to
 * AnalyticsReporter with no sourceTo and sets or clears ActivityTracker.adShowing. Callers must
 * set the reward listener before calling showAd, because the ad is only shown when a listener is
 * present. A failed load sets isLoadFailed and goes to onAdLoadFail.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.ad.bean.adsbean

import android.app.Activity

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

import app.ads2.AdManager

import config.AdConfig

import app.core.Logger
import app.core.AnalyticsReporter

import app.lifecycle.ActivityTracker

import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication
import whatsapp.web.whatsweb.clonewa.dualchat.ad.bean.AdObject
import whatsapp.web.whatsweb.clonewa.dualchat.ad.bean.ReportAdBean
import whatsapp.web.whatsweb.clonewa.dualchat.ad.bidding.AdmobAdValueUtils

class RewardAd : AdObject<RewardedAd>() {
    /**
     * This listener is passed to RewardedAd.show; it stays null until set, and this class never
     * clears it.
     */
    private var onUserEarnedRewardListener: OnUserEarnedRewardListener? = null

    fun getOnUserEarnedRewardListener(): OnUserEarnedRewardListener? {
        return onUserEarnedRewardListener
    }

    fun setOnUserEarnedRewardListener(onUserEarnedRewardListener: OnUserEarnedRewardListener?) {
        this.onUserEarnedRewardListener = onUserEarnedRewardListener
    }

    /**
     * Requires ads to be enabled in AdConfig and a rewarded ad to be loaded.
     */
    override fun adIsAvailable(): Boolean {
        return if (!AdConfig.isAdDisabled) {
            adItem != null
        } else false
    }

    /**
     * Nothing is released here, and adItem keeps the loaded ad.
     */
    override fun destroy() {

    }

    override fun loadAd() {
        // Without a placement id no load is attempted, and neither callback runs.
        adPlacementId?.also {
            Logger.error("load reward $it")
            RewardedAd.load(
                MyApplication.getInstance(),
                it,
                AdRequest.Builder().build(),
                object : RewardedAdLoadCallback() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        isLoadFailed = true
                        onAdLoadFail(loadAdError)
                        super.onAdFailedToLoad(loadAdError)
                    }

                    // adItem, ecpm and the content callback are set before onAdLoadSuccess, so
                    // code reached from that call sees a ready ad.
                    override fun onAdLoaded(rewardedAd: RewardedAd) {
                        super.onAdLoaded(rewardedAd)
                        adItem = rewardedAd
                        // ecpm becomes the found value divided by 1000, so 3000 gives 3.0;
                        // otherwise it keeps its earlier value.
                        AdmobAdValueUtils.findAdValue(rewardedAd)?.let {
                            ecpm = it.value / 1000.0
                        }
                        rewardedAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                            // Closing the ad clears the adShowing flag that
                            // onAdShowedFullScreenContent set.
                            override fun onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent()
                                onAdClose()
                                AnalyticsReporter.reportAdEvent(
                                    "AD_Close_Reward", source, ReportAdBean(
                                        null, adPlacementId, ecpm, null, null, "RewardedVideo",
                                        "Admob"
                                    ), null
                                )
                                ActivityTracker.adShowing = false
                            }

                            override fun onAdClicked() {
                                onAdClick()
                                AnalyticsReporter.reportAdEvent(
                                    "AD_Click_Reward", source, ReportAdBean(
                                        null, adPlacementId, ecpm, null, null, "RewardedVideo",
                                        "Admob"
                                    ), null
                                )
                            }

                            override fun onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent()
                                AnalyticsReporter.reportAdEvent(
                                    "AD_Show_Reward", source, ReportAdBean(
                                        null, adPlacementId, ecpm, null, null,
                                        "RewardedVideo", "Admob"
                                    ), null
                                )
                                ActivityTracker.adShowing = true
                            }
                        }
                        onAdLoadSuccess()
                    }
                })
        }
    }

    override fun showAd(activity: Activity) {
        Logger.error("RewardAd showAd")
        try {
            if (adIsAvailable()) {
                // With a null listener show is never called, yet the ad is still removed from
                // AdManager's cache just below.
                onUserEarnedRewardListener?.also {
                    adItem?.show(activity, it)
                    Logger.error("RewardAd showAd showAd")
                }
                // Here removal comes after show, so if show throws, the ad stays cached and the
                // exception is only logged.
                AdManager.removeCachedAd(this)
            }
        } catch (e: Exception) {
            Logger.error("Exception RewardAd ${e.message}")
        }
    }
}
