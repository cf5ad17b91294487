/*
 * Decides whether an ad may appear at each place, and which one, and keeps the TopOn ads loaded.
 * On first use the object reads the premium flag and creates the TopOn native, interstitial and
 * splash objects. Unless premium is on, it starts their loads, and the AdMob cache preloads its
 * ads in every case. checkShowAdSwitch gates every place by premium, then by the remote per-screen
 * switch, and canShowAd adds a readiness check. showAd collects the ready full-screen bids, plays
 * the highest eCPM and falls back to new loads when none is ready, and closing a TopOn
 * interstitial or splash starts the next load.
 */
package ads2

import android.app.Activity
import android.content.Intent
import app.ad.callback.AdCallback
import app.ad.callback.RewardCallback
import app.core.PreferenceStore
import callback.AdLoadCallback
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialListener
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdListener
import com.google.gson.Gson
import kb.SplashListener
import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication
import whatsapp.web.whatsweb.clonewa.dualchat.ad.bean.AdBidBean
import whatsapp.web.whatsweb.clonewa.dualchat.ad.bean.RemoteConfigBean
import app.ads2.AdManager as AdmobCache

/**
 * The ad manager every screen calls, by place (the SHOW_* names). TopOn native, interstitial and splash
 * ads load here; AdMob ads come from the app.ads2.AdManager cache. A full-screen place shows the ready ad
 * with the highest eCPM. Per-screen switches come from the remote config; premium (adDisabled, saved as
 * the MEMBER_VIP preference) turns every place off but the rewarded one.
 */
object AdManager {
    /** Remote config key of the per-screen switches, RemoteConfigBean as JSON (a name chosen here). */
    private const val SWITCH_KEY = "ad_show_switch"
    /**
     * The activity is started by class name, so a renamed or moved NativeFullActivity fails only
     * at run time, with ActivityNotFoundException.
     */
    private const val NATIVE_FULL_ACTIVITY = "whatsapp.web.whatsweb.clonewa.dualchat.ad.view.NativeFullActivity"

    /**
     * Returns the object itself, so Java callers can write AdManager.getInstance().
     */
    @JvmStatic
    fun getInstance(): AdManager = this

    /**
     * Read once, when the object is first used, and false when nothing is saved. Assigning it
     * changes only this in-memory field. It is declared above init, which reads it.
     */
    var adDisabled: Boolean = PreferenceStore.getPreference(false, "MEMBER_VIP") as Boolean
    val isAdDisabled: Boolean
        get() = adDisabled

    /** The native shown full screen (NativeFullActivity) and the one shown inside screens. */
    var nativeAd: ATNative? = null
    var nativeNormalAd: ATNative? = null
    var interstitialAd: ATInterstitial? = null
    var splashAd: ATSplashAd? = null
    /**
     * Kotlin runs property initializers and init in text order, so this listener already exists
     * when init hands it to the splash ad.
     */
    val splashListener = SplashAdListener()
    /**
     * The target of nativeLoaded. While it is null, native load results go nowhere.
     */
    private var nativeLoadListener: AdLoadCallback? = null

    /** Native preloads report to whoever listens at the time (the first-run splash). */
    private val nativeLoaded = object : AdLoadCallback {
        // nativeLoadListener is read when the event fires, so a listener set after a request
        // started still hears that request's result.
        override fun onAdLoadSuccess() { nativeLoadListener?.onAdLoadSuccess() }
        override fun onAdLoadFail() { nativeLoadListener?.onAdLoadFail() }
    }

    init {
        val context = MyApplication.getInstance()
        // Created with no listener, so this full-screen native reports its loads to nobody.
        // fullScreenBids polls its readiness through checkAdStatus instead.
        nativeAd = ATNative(context, "YOUR_TOPON_NATIVE_PLACEMENT_ID", null)
        // Only this in-screen native feeds nativeLoaded, so only its results reach the listener
        // given to setNativeLoadListener.
        nativeNormalAd = ATNative(context, "YOUR_TOPON_NATIVE_PLACEMENT_ID", object : ATNativeNetworkListener {
            override fun onNativeAdLoaded() = nativeLoaded.onAdLoadSuccess()
            override fun onNativeAdLoadFail(error: AdError) = nativeLoaded.onAdLoadFail()
        })
        interstitialAd = ATInterstitial(context, "YOUR_TOPON_INTERSTITIAL_PLACEMENT_ID")
        interstitialAd?.setAdListener(object : ATInterstitialListener {
            override fun onInterstitialAdLoaded() {}
            // Each close starts a new load, so the next full-screen place can find a ready
            // interstitial. Premium ends the chain.
            override fun onInterstitialAdClose(info: ATAdInfo) { if (!adDisabled) interstitialAd?.load() }
        })
        splashAd = ATSplashAd(context, "YOUR_TOPON_SPLASH_PLACEMENT_ID", splashListener)
        // Under premium no TopOn load starts, so isReady and fullScreenBids find no TopOn ad.
        if (!adDisabled) {
            loadNativeInterstitialAd()
            loadNativeNormalAd()
            interstitialAd?.load()
            splashAd?.loadAd()
        }
        // These AdMob loads are not gated by adDisabled, which matches checkShowAdSwitch keeping
        // the rewarded place open under premium.
        AdmobCache.preloadAds(nativeLoaded)
        AdmobCache.loadAd("REWARD")
    }

    /**
     * Replaces any earlier listener. Passing null stops the forwarding.
     */
    fun setNativeLoadListener(listener: AdLoadCallback?) {
        nativeLoadListener = listener
    }

    /**
     * Both native loaders return silently under premium, so callers need not check adDisabled
     * first.
     */
    fun loadNativeInterstitialAd() {
        if (!adDisabled) nativeAd?.makeAdRequest()
    }

    fun loadNativeNormalAd() {
        if (!adDisabled) nativeNormalAd?.makeAdRequest()
    }

    /** Hands a cached rewarded ad to callback at once, or loads one and hands it over when it arrives. */
    fun loadRewardAd(callback: AdCallback) {
        // A cached ad is handed over at once and the function returns. A fetch starts only when
        // nothing is cached.
        AdmobCache.getCachedAd("REWARD")?.let { callback.onAdLoaded(it); return }
        AdmobCache.fetchAd(AdmobCache.getRewardPlace(), object : AdLoadCallback {
            // The ad is read back from the cache after the load. If it is no longer cached,
            // callback hears nothing at all.
            override fun onAdLoadSuccess() { AdmobCache.getCachedAd("REWARD")?.let { callback.onAdLoaded(it) } }
            // No LoadAdError is available here, so the failure is reported with null.
            override fun onAdLoadFail() { callback.onAdFailed(null) }
        })
    }

    /**
     * Delegates entirely to the AdMob cache. Neither the switch nor premium is checked on this
     * path.
     */
    fun showRewardVideoAd(activity: Activity, sourceTo: String?, rewardCallback: RewardCallback?, adCallback: AdCallback?) {
        AdmobCache.showRewardAd(activity, sourceTo, rewardCallback, adCallback)
    }

    /** Premium and the remote switch of the screen (target, else the activity's own) allow the place. */
    fun checkShowAdSwitch(activity: Activity?, place: String, target: String?): Boolean {
        // Under premium, every place except SHOW_REWARD_AD is closed before the remote config is
        // read.
        if (adDisabled && place != "SHOW_REWARD_AD") return false
        val json = MyApplication.getInstance().getRemoteConfigString(SWITCH_KEY)
        // With no switch config, every screen is allowed.
        if (json.isEmpty()) return true
        // Malformed JSON, or JSON that parses to null, also allows the place instead of blocking
        // it.
        val bean = try { Gson().fromJson(json, RemoteConfigBean::class.java) } catch (e: Exception) { null } ?: return true
        // target names the screen when it is given; otherwise the activity's simple class name is
        // used. A null target with a null activity falls to else, and every unlisted screen gets
        // 1, which allows the ad.
        val switch = when (target ?: activity?.javaClass?.simpleName) {
            "DirectMessageActivity" -> bean.DirectChat
            "LanguageActivity" -> bean.LanguageActivity
            "LaunchActivity" -> bean.LaunchActivity
            "MainActivity" -> bean.MainActivity
            "StatusSaverActivity" -> bean.StatusSaver
            "RepetTextActivity" -> bean.TextRepeator
            "WhatsWebActivity" -> bean.WhatsWeb
            else -> 1
        }
        // Only a switch equal to 0 blocks. For example, MainActivity set to 0 blocks, and 1 or 2
        // allows.
        return switch != 0
    }

    /**
     * Unlike showAd, which checks only the switch, this also requires an ad ready for the place.
     */
    fun canShowAd(activity: Activity?, place: String, target: String?): Boolean =
        checkShowAdSwitch(activity, place, target) && isReady(place)

    /**
     * The screen name is passed in as target, so the lookup needs no activity.
     */
    fun canShowAdFor(screen: String, place: String): Boolean = canShowAd(null, place, screen)

    /**
     * Rewarded needs a cached AdMob reward, and the in-screen native accepts either AdMob or
     * TopOn. Foreground also takes a ready TopOn splash, and every other place needs a full-screen
     * bid.
     */
    private fun isReady(place: String): Boolean = when (place) {
        "SHOW_REWARD_AD" -> AdmobCache.isAdCached("REWARD")
        "SHOW_NATIVE_NORMAL_AD" -> AdmobCache.isAdCached("NATIVE") || nativeNormalAd?.checkAdStatus()?.isReady == true
        "SHOW_FOREGROUND_AD" -> fullScreenBids().isNotEmpty() || splashAd?.isAdReady == true
        else -> fullScreenBids().isNotEmpty()
    }

    /** The full-screen ads ready now, each with its eCPM. */
    private fun fullScreenBids(): List<AdBidBean> {
        val bids = ArrayList<AdBidBean>()
        // These type tags must match the branches of the when in showAd, or a ready ad is never
        // played.
        AdmobCache.getCachedAd("INTERSTITIAL")?.let { bids.add(AdBidBean("AD_TYPE_ADMOB_INT", it.ecpm)) }
        AdmobCache.getCachedAd("NATIVE_FULL")?.let { bids.add(AdBidBean("AD_TYPE_ADMOB_NATIVE_FULL", it.ecpm)) }
        // The eCPM of a TopOn entry is null when its status carries no ad info.
        nativeAd?.checkAdStatus()?.takeIf { it.isReady }?.let { bids.add(AdBidBean("AD_TYPE_TOPON_NATIVE", it.atTopAdInfo?.ecpm)) }
        interstitialAd?.checkAdStatus()?.takeIf { it.isReady }?.let { bids.add(AdBidBean("AD_TYPE_TOPON_INT", it.atTopAdInfo?.ecpm)) }
        return bids
    }

    /** Rewarded: the AdMob reward ad. Full screen: the ready ad with the highest eCPM, else a load. */
    fun showAd(activity: Activity, place: String, sourceTo: String?) {
        // Only the switch is checked here, not readiness. A place with nothing ready reaches the
        // else branch below.
        if (!checkShowAdSwitch(activity, place, sourceTo)) return
        if (place == "SHOW_REWARD_AD") {
            // Rewarded skips the bidding and always plays the AdMob reward ad.
            AdmobCache.showAd(activity, "REWARD", sourceTo)
            return
        }
        // A null eCPM counts as Double.MIN_VALUE, the smallest positive double, so it loses to any
        // positive bid. Ties go to the earliest entry in list order. Example: an AdMob
        // interstitial at 1.2 and a TopOn interstitial at 2.5 picks the TopOn interstitial. An
        // empty list gives null, which takes the else branch.
        when (fullScreenBids().maxByOrNull { it.ecpm ?: Double.MIN_VALUE }?.type) {
            "AD_TYPE_ADMOB_INT" -> AdmobCache.showAd(activity, "INTERSTITIAL", sourceTo)
            "AD_TYPE_ADMOB_NATIVE_FULL" -> AdmobCache.showAd(activity, "NATIVE_FULL", sourceTo)
            "AD_TYPE_TOPON_INT" -> interstitialAd?.show(activity)
            "AD_TYPE_TOPON_NATIVE" -> activity.startActivity(
                Intent().setClassName(activity, NATIVE_FULL_ACTIVITY).putExtra("sourceTo", sourceTo)
            )
            else -> {
                // Nothing is shown on this call. Both full-screen sources are requested so that a
                // later call can find one.
                loadNativeInterstitialAd()
                AdmobCache.loadAd("INTERSTITIAL")
            }
        }
    }

    /** Passes the TopOn splash ad's events to the showing screen's listener; loads the next after a dismiss. */
    class SplashAdListener : ATSplashAdListener {
        /**
         * Set by the screen that shows the splash. While it is null, the events are dropped.
         */
        var listener: SplashListener? = null

        /**
         * isTimeout is not passed on, so the screen hears a load either way.
         */
        override fun onAdLoaded(isTimeout: Boolean) { listener?.onAdLoaded() }
        override fun onAdShow(info: ATAdInfo) { listener?.onAdShow(info) }
        override fun onAdDismiss(info: ATAdInfo) {
            listener?.onAdDismissed(info)
            // The screen is told first, and then the next splash starts loading unless premium is
            // on.
            if (!adDisabled) splashAd?.loadAd()
        }
    }
}
