/*
 * Robolectric tests of the ad layer. load fetches one ad place and runs the main looper so load
 * callbacks finish. The tests then check native ad filling, availability of unloaded ads, a late
 * load reported as failure, reward delivery after the ad dialog closes, no ads when disabled, and
 * when a feature opened from home shows the interstitial. reset puts the shared static ad state
 * back after each test.
 */
package ads2

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import app.ad.callback.RewardCallback
import app.admob.ui.NativeAdInflater
import callback.AdLoadCallback
import com.blankj.utilcode.util.Utils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import whatsapp.web.whatsweb.clonewa.dualchat.MainActivity
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.ad.bean.adsbean.AdvanceNativeAd
import whatsapp.web.whatsweb.clonewa.dualchat.ad.bean.adsbean.IntAd
import whatsapp.web.whatsweb.clonewa.dualchat.ad.bean.adsbean.RewardAd
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.DirectMessageActivity
import app.ads2.AdManager as AdmobCache

@RunWith(RobolectricTestRunner::class)
class AdManagerTest {
    /**
     * A plain activity is enough to inflate ad views and show dialogs.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun load(place: String) {
        // The utility library needs the application before the ad code runs.
        Utils.init(activity.application)
        AdmobCache.fetchAd(AdmobCache.getAdPlaceBean(place)!!, null)
        // Load results are posted to the main looper, so idling it delivers them before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun reset() {
        // AdManager and the cache are shared objects. Without this reset, disabled ads, cached ads
        // or stuck loading flags would carry into the next test.
        AdManager.adDisabled = false
        AdmobCache.cacheAdsList.clear()
        listOf("INTERSTITIAL", "REWARD", "NATIVE", "NATIVE_FULL").forEach { AdmobCache.getAdPlaceBean(it)!!.isLoading = false }
    }

    @Test
    fun nativeAdFillsContainer() {
        load("NATIVE")
        val container = FrameLayout(activity)
        NativeAdInflater(0).showNativeAd(activity, container)
        val headline = container.findViewById<TextView>(R.id.ad_headline)
        // The headline text comes from the ad that the test environment loads.
        assertEquals("Sample ad", headline.text.toString())
    }

    @Test
    fun adsNotYetLoadedAreNotAvailable() {
        // Fresh ad objects report unavailable before any load.
        listOf(IntAd(), RewardAd(), AdvanceNativeAd()).forEach { assertFalse(it.adIsAvailable()) }
    }

    @Test
    fun loadOverTheTimeLimitReachesTheCallerAsFailure() {
        Utils.init(activity.application)
        var failed = false
        AdmobCache.fetchAd(AdmobCache.getInterstitialPlace(), object : AdLoadCallback {
            override fun onAdLoadSuccess() {}
            override fun onAdLoadFail() { failed = true }
        })
        // Blocks longer than the load's time limit, so the caller is told of failure. The cache is
        // still expected to hold the ad afterwards.
        Thread.sleep(4_100)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(failed)
        assertTrue(AdmobCache.isAdCached("INTERSTITIAL"))
    }

    @Test
    fun rewardReachesCallback() {
        load("REWARD")
        var rewarded = false
        AdManager.showRewardVideoAd(activity, "test", object : RewardCallback {
            override fun onReward() { rewarded = true }
        }, null)
        // The reward ad shows as a dialog. The reward must not arrive until that dialog is
        // dismissed.
        val dialog = ShadowDialog.getLatestDialog()
        assertFalse(rewarded)
        dialog.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(rewarded)
    }

    @Test
    fun premiumShowsNoAd() {
        load("INTERSTITIAL")
        // With ads disabled, both the check and the show call must do nothing: no activity started
        // and no dialog.
        AdManager.adDisabled = true
        assertFalse(AdManager.canShowAd(activity, "SHOW_NATIVE_INTERSTITIAL_AD", "WhatsWebActivity"))
        AdManager.showAd(activity, "SHOW_NATIVE_INTERSTITIAL_AD", "WhatsWebActivity")
        assertNull(shadowOf(activity).nextStartedActivity)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun featureFromHomeShowsTheInterstitialBeforeItOrOnLeavingIt() {
        load("INTERSTITIAL")
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Clears dialogs from the home screen's own setup, so the next check sees only the one
        // raised by the click.
        ShadowDialog.reset()
        home.binding.homeDirect.performClick()
        // Drains every started intent and expects exactly one for DirectMessageActivity.
        val opened = generateSequence { shadowOf(home).nextStartedActivity }.toList()
            .single { it.component?.className == DirectMessageActivity::class.java.name }
        // The feature is opened with the extra false, since the interstitial was already shown on
        // the way in.
        assertFalse(opened.getBooleanExtra("ACTIVITY_SHOW_AD", true))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        ShadowDialog.reset()
        // Showing the ad used up the cached one, so a new one is loaded for the second half.
        load("INTERSTITIAL")
        val feature = Robolectric.buildActivity(DirectMessageActivity::class.java,
            Intent(home, DirectMessageActivity::class.java).putExtra("ACTIVITY_SHOW_AD", true)).setup().get()
        // Opened with the extra true, the feature shows nothing on start and shows the ad only on
        // back.
        assertNull(ShadowDialog.getLatestDialog())
        feature.onBackPressed()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
