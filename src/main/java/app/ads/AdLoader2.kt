/*
 * Loads one ad for the placement in adPlaceBean, choosing a native, interstitial or reward loader
 * by its adPlace string and arming a TimeoutTimer after each start. The native loader reports back
 * through an inline callback to onLoadSuccess or onLoadFailed. The interstitial and reward loaders
 * are given callback objects that hold this loader. Both outcomes clear isLoading and cancel the
 * timer. Success adds the ad to AdCache.cacheAdsList once, then passes it on to adCallback only if
 * the load took no longer than adPlaceBean.limit seconds.
 */
package app.ads

import android.content.Context
import com.google.android.gms.ads.LoadAdError
import ads2.AdManager
import app.core.Logger
import app.ads2.AdManager as AdCache
import app.ad.callback.AdCallback
import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication
import whatsapp.web.whatsweb.clonewa.dualchat.ad.bean.AdObject
import whatsapp.web.whatsweb.clonewa.dualchat.ad.bean.AdPlaceBean
import whatsapp.web.whatsweb.clonewa.dualchat.ad.bean.adsbean.AdvanceNativeAd
import whatsapp.web.whatsweb.clonewa.dualchat.ad.bean.adsbean.IntAd
import whatsapp.web.whatsweb.clonewa.dualchat.ad.bean.adsbean.RewardAd

class AdLoader2(applicationContext: MyApplication?, adPlaceBean: AdPlaceBean) {

    var timeoutTimer: TimeoutTimer? = null

    val context: Context? = applicationContext

    val adPlaceBean: AdPlaceBean = adPlaceBean

    var adCallback: AdCallback? = null

    /** When the current load started; onLoadSuccess measures the load time from it. */
    var loadStartTime = System.currentTimeMillis()


    fun start2() {
        // An empty placement id starts nothing, so isLoading and the timer are left as they were.
        if (adPlaceBean.adPlaceId.isEmpty()) {
            return
        }

        // While AdManager.adDisabled is set, only REWARD placements still load.
        if (AdManager.adDisabled && "REWARD" != adPlaceBean.adPlace) {
            return
        }
        adPlaceBean.isLoading = true
        // Reset here so that onLoadSuccess measures only this load.
        loadStartTime = System.currentTimeMillis()

        // NATIVE and NATIVE_FULL share the native loader; an adPlace matching none of these
        // branches starts no loader but still sets isLoading and arms the timer below.
        if ("NATIVE" == adPlaceBean.adPlace) {
            loadNativeAd(adPlaceBean)
        } else if ("NATIVE_FULL" == adPlaceBean.adPlace) {
            loadNativeAd(adPlaceBean)
        } else if ("INTERSTITIAL" == adPlaceBean.adPlace) {
            val interAd = IntAd().also {
                it.adPlacementId = adPlaceBean.adPlaceId
                it.adPlace = adPlaceBean.adPlace
                it.adCallback = InterstitialAdCallback(this@AdLoader2)
            }
            interAd.loadAd()
        } else if ("REWARD" == adPlaceBean.adPlace) {
            val rewardAd = RewardAd().also {
                it.adPlacementId = adPlaceBean.adPlaceId
                it.adPlace = adPlaceBean.adPlace
                it.adCallback = RewardAdCallback(this@AdLoader2)
            }
            rewardAd.loadAd()
        }
        // A timer from an earlier start is cancelled before the new one replaces it, so this
        // loader holds at most one live timer.
        timeoutTimer?.cancel()
        timeoutTimer = null
        timeoutTimer = TimeoutTimer(this@AdLoader2)
        timeoutTimer?.start()
    }

    fun loadNativeAd(adPlaceBean: AdPlaceBean) {
        val advanceNativeAd = AdvanceNativeAd().also {
            it.adPlacementId = adPlaceBean.adPlaceId
            it.adPlace = this@AdLoader2.adPlaceBean.adPlace
            it.adCallback = object : AdCallback {
                override fun onAdLoaded(adObject: AdObject<*>?) {
                    // A null ad is dropped, so neither success nor failure is reported for it.
                    if (adObject != null) {
                        this@AdLoader2.onLoadSuccess(adObject)
                    }
                }

                override fun onAdFailed(e: LoadAdError?) {
                    this@AdLoader2.onLoadFailed(e)
                }

                override fun onAdClose() {

                }

                override fun onAdClick() {
                }
            }
        }
        advanceNativeAd.loadAd()
    }

    fun onLoadFailed(e: LoadAdError?) {
        Logger.error("广告加载失败")
        adPlaceBean.isLoading = false
        adCallback?.onAdFailed(e)
        timeoutTimer?.cancel()
        timeoutTimer = null
    }

    fun onLoadSuccess(adObject: AdObject<*>) {
        timeoutTimer?.cancel()
        timeoutTimer = null
        adPlaceBean.isLoading = false
        val cachedAds = AdCache.cacheAdsList
        // indexOf compares with equals, so an ad reported twice is cached only once.
        if (cachedAds.indexOf(adObject) == -1) {
            cachedAds.add(adObject)
        }
        try {
            // Integer division truncates; for example, 2,900 ms gives 2 seconds, which still
            // passes a limit of 2.
            val loadSeconds = (System.currentTimeMillis() - loadStartTime) / 1000
            Logger.error(
                "adPlaceID = ${adPlaceBean.adPlace}加载成功 " +
                        "loadPosition = ${0} " +
                        "loadTime = ${loadSeconds}"
            )

            // Without an adCallback, the ad is only cached.
            if (adCallback !== null) {
                // A late ad stays in the cache but is reported as a failure with a null error; for
                // example, a limit of 5 and a 6-second load lead to onAdFailed(null).
                if (loadSeconds > adPlaceBean.limit) {
                    Logger.error("广告加载耗时超过限制，不做展示，已放到缓存列表 adType = ${adPlaceBean.adPlace}")
                    adCallback?.onAdFailed(null)
                } else {
                    adCallback?.onAdLoaded(adObject)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
