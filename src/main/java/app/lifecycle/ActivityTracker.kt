/*
 * Keeps a map of live activities keyed by class name plus hex hash code. It records the most
 * recently created, started or resumed activity, and counts started activities to detect a return
 * from the background. On creation it logs a Firebase event, and for five named screens it also
 * sends an Open_ event to the analytics SDK. On the first start after going to the background,
 * with a MainActivity still alive, it collects ready ads with their eCPM and picks the highest. It
 * then launches either the splash ad screen or LaunchActivity with an ad extra.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import app.ads2.AdManager as AdmobCache
import ads2.AdManager
import app.core.AnalyticsReporter
import app.core.Logger
import app.core.PreferenceStore
import tracking.DeviceInfoHelper
import androidx.collection.ArrayMap
import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication
import whatsapp.web.whatsweb.clonewa.dualchat.ad.bean.AdBidBean
import whatsapp.web.whatsweb.clonewa.dualchat.ad.view.SplashAdShowActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.LaunchActivity

object ActivityTracker: Application.ActivityLifecycleCallbacks {

    /**
     * Entries are added in onActivityCreated and removed in onActivityDestroyed, so the map holds
     * each activity between those two callbacks.
     */
    val activityMap = ArrayMap<String, Activity>()
    var topActivityKey: String? = null
    /**
     * Incremented in onActivityStarted and decremented in onActivityStopped; reaching zero means
     * no activity is started.
     */
    var startedCount = 0
    /**
     * Set when startedCount drops to zero and cleared at the end of every onActivityStarted, so
     * the foreground-ad check can pass only on the first start after that.
     */
    var wasInBackground = false
    /**
     * While true, this blocks the foreground ad; nothing in this object changes it.
     */
    var adShowing = false

    var application: Application? = null

    /**
     * Matches any key that contains MainActivity anywhere, because keys are full class names
     * followed by a hash.
     */
    fun hasMainActivity(): Boolean {
        for (entry  in activityMap) {
            if (entry.key.indexOf("MainActivity") >= 0)
                return true
        }
        return false
    }

    /**
     * The hex hash code is appended with no separator, e.g. class x.HomeActivity with hash 255
     * gives x.HomeActivityff, so two instances of one class get distinct keys.
     */
    fun activityKey(activity: Any): String {
        return activity.javaClass.name + Integer.toHexString(activity.hashCode())
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val key = activityKey(activity)
        topActivityKey = key
        activityMap[key] = activity

        val activityName = activity::class.java.simpleName
        val bundle = Bundle()
        bundle.putString("id", PreferenceStore.getDeviceId())
        bundle.putString("name", activityName)
        AnalyticsReporter.firebaseAnalytics.logEvent("ACTIVITY", bundle)
        val properties = DeviceInfoHelper.baseJson()
        var source: String? = null
        // Matching uses the simple class name, so only these five screens set source; any other
        // screen leaves it null and sends no Open_ event.
        when (activityName) {
            "WhatsWebActivity" -> {
                source = "WhatsWeb"
            }
            "WhatsDeleteActivity" -> {
                source = "WhatsDeleted"

            }
            "RepetTextActivity" -> {
                source = "TextRepeator"
            }
            "StatusSaverActivity" -> {
                source = "StatusSaver"

            }
            "DirectMessageActivity" -> {
                source = "DirectChat"
            }
            else -> {

            }
        }
        if (source != null) {
            Logger.info("ReportEvent reportSuSuOpenActivity source $source")
            MyApplication.getAnalyticsSdk().track("Open_$source", properties)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        val key = activityKey(activity)
        activityMap.remove(key)
        if (key == topActivityKey)
            topActivityKey = null
    }

    override fun onActivityPaused(activity: Activity) {
        activityKey(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        topActivityKey = activityKey(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {
        topActivityKey = activityKey(activity)
        // All four conditions must hold: coming back from the background, not starting
        // LaunchActivity itself, a MainActivity still in the map, and no ad showing.
        if (wasInBackground && activity !is LaunchActivity && hasMainActivity() && !adShowing) {
            if (AdManager.canShowAdFor(
                    "LaunchActivity",
                    "SHOW_FOREGROUND_AD"
                )
            ) {
                // The AdMob interstitial is looked up in the cache for the interstitial place;
                // each of the other three is added only when its status reports ready.
                val adsList: ArrayList<AdBidBean> = ArrayList<AdBidBean>();

                val interstitialPlace = AdmobCache.getInterstitialPlace();

                val admobAd = AdmobCache.getCachedAd(interstitialPlace.adPlace);
                if (admobAd != null) {
                    adsList.add(AdBidBean("AD_TYPE_ADMOB_INT", admobAd.ecpm));
                }

                val nativeReady = AdManager.nativeAd?.checkAdStatus()?.isReady == true;

                if (nativeReady) {
                    val nativeEcpm = AdManager.nativeAd?.checkAdStatus()?.atTopAdInfo?.ecpm;
                    adsList.add(AdBidBean("AD_TYPE_TOPON_NATIVE", nativeEcpm));
                }

                val interstitialReady: Boolean = AdManager.interstitialAd?.checkAdStatus()?.isReady == true;

                if (interstitialReady) {
                    val interstitialEcpm: Double? = AdManager.interstitialAd?.checkAdStatus()?.atTopAdInfo?.ecpm;
                    adsList.add(AdBidBean("AD_TYPE_TOPON_INT", interstitialEcpm));
                }

                val splashReady :Boolean = AdManager.splashAd?.checkAdStatus()?.isReady == true;

                if (splashReady) {
                    val splashEcpm: Double? = AdManager.splashAd?.checkAdStatus()?.atTopAdInfo?.ecpm;
                    adsList.add(AdBidBean("AD_TYPE_TOPON_SPLASH", splashEcpm));
                }


                adsList.forEach {
                    Logger.error("biddingForegroundAd " + it)
                }

                // A null eCPM becomes Double.MIN_VALUE, the smallest positive double, so it loses
                // to any positive eCPM; with AdMob at 1.2 and splash at 0.8, AdMob wins and
                // LaunchActivity is started.
                val bestAd = adsList.maxByOrNull { it.ecpm ?: Double.MIN_VALUE };
                // An empty list gives null, which also takes the else branch, so LaunchActivity
                // with type AD is launched even when no ad is ready.
                if (bestAd?.type == "AD_TYPE_TOPON_SPLASH") {

                    activity.startActivity(Intent(activity, SplashAdShowActivity::class.java));
                } else {
                    val intent = Intent(activity, LaunchActivity::class.java)
                    intent.putExtra("type", "AD")
                    activity.startActivity(intent);
                }

            }
        }
        // This runs on every start, including when the ad check is skipped, so the flag never
        // carries over to a later start.
        wasInBackground = false
        startedCount++
    }

    override fun onActivityStopped(activity: Activity) {
        activityKey(activity)
        // Pairs with the increment in onActivityStarted; when the last started activity stops, the
        // current time in milliseconds is stored under NOTICATION_OPEN_ACTIVITY_LAST.
        startedCount--
        if (startedCount == 0) {
            wasInBackground = true
            PreferenceStore.setPreference(System.currentTimeMillis(),
                "NOTICATION_OPEN_ACTIVITY_LAST")
        }
    }

}
