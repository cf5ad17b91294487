/*
 * Keeps one shared list of loaded ads and, for each placement key ("INTERSTITIAL", "REWARD",
 * "NATIVE", "NATIVE_FULL"), decides whether to show a cached ad or start a load. Every load passes
 * through fetchAd. It skips a placement that already has an available cached ad or whose bean is
 * marked loading. Otherwise it sets the loading flag, starts a placement-specific load and arms a
 * timeout timer. Show calls find an available cached ad, tag it with the calling activity's class
 * name, show it and then request a replacement.
 */
package app.ads2

import android.app.Activity
import android.text.TextUtils
import app.core.AnalyticsReporter
import app.core.Logger
import com.blankj.utilcode.util.NetworkUtils
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnUserEarnedRewardListener
import app.ad.callback.AdCallback
import callback.AdLoadCallback
import app.ad.callback.RewardCallback
import app.ads.AdLoader2
import app.ads.InterstitialAdCallback
import app.ads.TimeoutTimer
import app.ads.RewardAdCallback
import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication
import whatsapp.web.whatsweb.clonewa.dualchat.ad.bean.AdObject
import whatsapp.web.whatsweb.clonewa.dualchat.ad.bean.AdPlaceBean
import whatsapp.web.whatsweb.clonewa.dualchat.ad.bean.ReportAdBean
import whatsapp.web.whatsweb.clonewa.dualchat.ad.bean.adsbean.IntAd
import whatsapp.web.whatsweb.clonewa.dualchat.ad.bean.adsbean.RewardAd

object AdManager {

    /**
     * Each placement bean is built on first use and reused afterwards, so its isLoading flag
     * persists across fetchAd calls for that placement.
     */
    private val interstitialPlace = lazy { AdPlaceBean("INTERSTITIAL", "YOUR_INTERSTITIAL_AD_UNIT_ID") }
    private val rewardPlace = lazy { AdPlaceBean("REWARD", "YOUR_REWARD_AD_UNIT_ID") }
    private val nativePlace = lazy { AdPlaceBean("NATIVE", "YOUR_NATIVE_AD_UNIT_ID") }
    /**
     * NATIVE_FULL uses the same unit id string as NATIVE but is tracked as its own placement key.
     */
    private val nativeFullPlace = lazy { AdPlaceBean("NATIVE_FULL", "YOUR_NATIVE_AD_UNIT_ID") }

    /**
     * Entries are matched only by their adPlace string; this object removes entries but never adds
     * them.
     */
    val cacheAdsList = arrayListOf<AdObject<*>>()
    init {
        // Runs once, when the object is first accessed, so the Mobile Ads SDK starts before any
        // load issued here.
        MobileAds.initialize(MyApplication.getInstance(), AdmobInitListener())
    }
    /**
     * 查询缓存广告
     */
    fun isAdCached(adPlace: String): Boolean {
        // The first entry that is available and has an exactly matching key is enough to return
        // true.
        val adObject = cacheAdsList.firstOrNull { it.adIsAvailable() && adPlace == it.adPlace }
        Logger.error("检查是否有缓存广告 $adPlace ${adObject != null}")
        return adObject != null
    }
    /**
     * Unknown keys return null through getAdPlaceBean; the loop keeps the last available match, so
     * available INTERSTITIAL ads at indexes 0 and 2 yield the one at index 2.
     */
    fun getCachedAd(adPlace: String): AdObject<*>? {
        val adPlaceBean = getAdPlaceBean(adPlace) ?: return null
        var obj: AdObject<*>? = null
        cacheAdsList.forEach {
            Logger.error("getCacheAdByComplement  ${adPlaceBean.adPlace} - ${it.adIsAvailable()} - ${it.adPlace}")
            if (!TextUtils.isEmpty(it.adPlace) && it.adPlace == adPlaceBean.adPlace && it.adIsAvailable()) {
                obj = it
            }
        }
        return obj
    }

    fun getInterstitialPlace(): AdPlaceBean {
        return interstitialPlace.value
    }

    fun getNativeFullPlace(): AdPlaceBean {
        return nativeFullPlace.value
    }

    /**
     * Only the four known keys map to a bean; any other key returns null, which loadAd and
     * getCachedAd treat as nothing to do.
     */
    fun getAdPlaceBean(adPlace: String): AdPlaceBean? {
        try {
            when (adPlace) {
                "INTERSTITIAL" -> {
                    return getInterstitialPlace()
                }
                "REWARD" -> {
                    return getRewardPlace()
                }
                "NATIVE" -> {
                    return nativePlace.value
                }
                "NATIVE_FULL" -> {
                    return getNativeFullPlace()
                }
            }
        } catch (e: Exception) {
            return null
        }
        return null
    }

    fun getRewardPlace(): AdPlaceBean {
        return rewardPlace.value
    }

    /**
     * Offline calls return at once; otherwise failed entries are purged before a load starts for a
     * known key.
     */
    fun loadAd(adPlace: String) {
        if (!NetworkUtils.isConnected()) {
            Logger.error("网络未连接，不加载广告")
            return
        }
        removeFailedAds()
        val adPlaceBean = getAdPlaceBean(adPlace) ?: return
        fetchAd(adPlaceBean, null)
    }
    /**
     * The interstitial load gets no callback and the native load gets the caller's, so
     * loadCallback reports only the native result; offline, it is never invoked.
     */
    fun preloadAds(loadCallback: AdLoadCallback?) {
        if (!NetworkUtils.isConnected()) {
            Logger.error("网络未连接，不加载广告")
            return
        }
        removeFailedAds()
        val adPlaceBean = getAdPlaceBean("INTERSTITIAL")
        if (adPlaceBean != null) {
            fetchAd(adPlaceBean, null)
        }
        val adPlaceBean2 = getAdPlaceBean("NATIVE") ?: return
        fetchAd(adPlaceBean2, loadCallback)
    }

    /**
     * An available cached ad or a placement already loading ends the call early without invoking
     * loadCallback.
     */
    fun fetchAd(place: AdPlaceBean, loadCallback: AdLoadCallback?) {
        val cachedAd = cacheAdsList.firstOrNull { it.adIsAvailable() && place.adPlace == it.adPlace }
        Logger.error("检查是否有缓存广告 ${place.adPlace} ${cachedAd != null}")
        if (cachedAd != null) {
            return
        }
        if(place.isLoading){
            // 检查是否已在加载中
            Logger.error("加载广告 有正在加载中的广告... adPlace ${place.adPlace}")
            return
        }
        Logger.error("加载广告 开始顺序加载广告... adPlace ${place.adPlace}")
        val adLoader = AdLoader2(MyApplication.getInstance(), place)
        adLoader.adCallback = object : AdCallback {
            override fun onAdClick() {
            }

            override fun onAdLoaded(ad: AdObject<*>?) {
                Logger.error("加载广告 加载成功... adPlace ${place.adPlace} ${ad?.adPlacementId}")
                loadCallback?.onAdLoadSuccess()
            }

            override fun onAdFailed(loadAdError: LoadAdError?) {
                Logger.error("加载广告 加载失败... adPlace ${place.adPlace} ${loadAdError?.code}")
                loadCallback?.onAdLoadFail()
            }

            override fun onAdClose() {
            }
        }
        // Returning here or at the switch check leaves isLoading untouched and starts no timer.
        if (place.adPlaceId.isEmpty()) {
            return
        }
          if(ads2.AdManager.isAdDisabled&& place.adPlace != "REWARD"){
            // 奖励广告不受此开关影响
            return
        }
        // Set before loading, so later calls for this placement stop at the isLoading guard;
        // nothing in this object clears it again.
        place.isLoading = true
        // Native placements load through adLoader directly; interstitial and reward build their
        // own ad object and give it the same adLoader inside their callback.
        when (place.adPlace) {
            "NATIVE" -> {
                adLoader.loadNativeAd(place)
            }
            "NATIVE_FULL" -> {
                adLoader.loadNativeAd(place)
            }
            "INTERSTITIAL" -> {
                val interstitialAd = IntAd().apply {
                    adPlacementId = place.adPlaceId
                    adPlace = place.adPlace
                    adCallback = InterstitialAdCallback(adLoader)
                }
                interstitialAd.loadAd()

            }
            "REWARD" -> {
                Logger.error("加载广告 loadTPRewardAd")
                val rewardAd = RewardAd().apply {
                    adPlacementId = place.adPlaceId
                    adPlace = place.adPlace
                    adCallback = RewardAdCallback(adLoader)
                }
                rewardAd.loadAd()
            }
        }
        // 取消并清除之前的定时器
        adLoader.timeoutTimer?.cancel()
        adLoader.timeoutTimer = null
        // 创建新的定时器
        adLoader.timeoutTimer = TimeoutTimer(adLoader).apply { start() }
    }

    /**
     * Counts every entry per key, including unavailable or failed ones.
     */
    fun logCachedAdCounts() {
        Logger.error("当前缓存广告: adInt ${cacheAdsList.filter { it.adPlace == "INTERSTITIAL" }.size}")
        Logger.error("当前缓存广告: adReward ${cacheAdsList.filter { it.adPlace == "REWARD" }.size}")
        Logger.error("当前缓存广告: adNative ${cacheAdsList.filter { it.adPlace == "NATIVE" }.size}")
        Logger.error("当前缓存广告: adNative2Int ${cacheAdsList.filter { it.adPlace == "NATIVE_FULL" }.size}")
    }

    /**
     * Removal uses equality; only when the ad was present does it trigger preloadAds(null) to
     * refill interstitial and native, then log the counts.
     */
    fun removeCachedAd(adObject: AdObject<*>) {
        val index = cacheAdsList.indexOf(adObject)
        if (index != -1) {
            cacheAdsList.removeAt(index)
            preloadAds(null)
            logCachedAdCounts()
        }
    }
    fun removeFailedAds(){
        // An explicit iterator allows removal during the walk without skipping elements or raising
        // ConcurrentModificationException.
        val iterator = cacheAdsList.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().isLoadFailed) {
                iterator.remove()
            }
        }
    }
    /**
     * Keys other than NATIVE_FULL, INTERSTITIAL and REWARD do nothing. A cache miss only starts a
     * load, so nothing shows on that call. A hit shows the ad and requests a replacement straight
     * away.
     */
    fun showAd(activity: Activity, adPlace: String, sourceTo: String?) {
        Logger.error("showAds sourceTo " + sourceTo)
        when (adPlace) {
            "NATIVE_FULL" -> {
                if (!isAdCached(getNativeFullPlace().adPlace)) {
                    loadAd(getNativeFullPlace().adPlace)
                } else {
                    val cachedAd = getCachedAd(getNativeFullPlace().adPlace)
                    if (cachedAd != null) {
                        // source holds the simple class name of the activity showing the ad.
                        cachedAd.source = activity.javaClass.simpleName
                        cachedAd.sourceTo = sourceTo
                        cachedAd.showAd(activity)
                        loadAd(getNativeFullPlace().adPlace)
                    } else {
                        loadAd(getNativeFullPlace().adPlace)
                    }
                }

            }
            "INTERSTITIAL" -> {
                if (getInterstitialPlace() != null) {
                    if (!isAdCached(getInterstitialPlace().adPlace)) {
                        //仅加载广告
                        loadAd(getInterstitialPlace().adPlace)
                    } else {
                        val cachedAd = getCachedAd(getInterstitialPlace().adPlace)
                        if (cachedAd != null) {
                            cachedAd.source = activity?.javaClass?.simpleName
                            cachedAd.sourceTo = sourceTo
                            cachedAd.showAd(activity)
                            loadAd(getInterstitialPlace().adPlace)
                        } else {
                            loadAd(getInterstitialPlace().adPlace)
                        }
                    }
                }
            }
            "REWARD" -> {
                // sourceTo and both callbacks are passed as null, so a reward earned here reaches
                // no caller callback.
                showRewardAd(activity, null, null, null)
                Logger.error("AD_TYPE_REWARD showReward")
            }
        }
    }

    /**
     * Only a cached RewardAd is shown; any other object cached under the reward key is skipped,
     * but a reload is still requested. A non-null adCallback replaces the ad's own callback before
     * showing. The reward listener calls onReward first, then reports "AD_Reward_Reward" with the
     * ad's placement id and ecpm.
     */
    fun showRewardAd(activity: Activity, sourceTo: String?, rewardCallback: RewardCallback?, adCallback: AdCallback?) {
        if (!isAdCached(getRewardPlace().adPlace)) {
            loadAd(getRewardPlace().adPlace)
        } else {
            val ad = getCachedAd(getRewardPlace().adPlace)
            if (ad != null) {
                ad.source = activity.javaClass.simpleName
                if (ad is RewardAd) {
                    ad.setOnUserEarnedRewardListener(OnUserEarnedRewardListener {
                        Logger.error("Reward onUserEarnedReward")
                        rewardCallback?.onReward()
                        val reportAdBean = ReportAdBean(null, ad.adPlacementId, ad.ecpm, null, null, "RewardedVideo", "Admob")
                        AnalyticsReporter.reportAdEvent("AD_Reward_Reward", sourceTo, reportAdBean, null)
                    })
                    if (adCallback != null) {
                        ad.adCallback = adCallback
                    }
                    ad.showAd(activity)
                }
                loadAd(getRewardPlace().adPlace)
            } else {
                loadAd(getRewardPlace().adPlace)
            }
        }
    }
}
