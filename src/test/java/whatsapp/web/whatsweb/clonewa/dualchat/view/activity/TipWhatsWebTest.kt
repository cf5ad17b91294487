/*
 * Tests the web-login tip screen opened from home, and unlocking it by watching a reward ad, both
 * with an ad ready and with one that loads only after the tap. noAds runs before and after each
 * test: it drains the looper and empties the static ad cache so that no ad carries between tests.
 * loadRewardAd fetches into that cache, and watchAd ends the shown ad by dismissing the latest
 * dialog.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.core.PreferenceStore
import com.blankj.utilcode.util.Utils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import whatsapp.web.whatsweb.clonewa.dualchat.MainActivity
import whatsapp.web.whatsweb.clonewa.dualchat.R
import java.time.Duration
import app.ads2.AdManager as AdmobCache

@RunWith(RobolectricTestRunner::class)
class TipWhatsWebTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before @After
    fun noAds() {
        shadowOf(Looper.getMainLooper()).idle()
        AdmobCache.cacheAdsList.clear()
        // Clears the reward slot's loading flag, so a fetch left in progress does not carry into
        // the next test.
        AdmobCache.getAdPlaceBean("REWARD")!!.isLoading = false
    }

    private fun loadRewardAd() {
        Utils.init(app)
        AdmobCache.fetchAd(AdmobCache.getAdPlaceBean("REWARD")!!, null)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Watches the reward ad on screen to its end. */
    private fun watchAd() {
        ShadowDialog.getLatestDialog().dismiss()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun open(intent: Intent? = null) = Robolectric.buildActivity(TipWhatsWebActivity::class.java, intent).setup().get()

    @Test
    fun opensFromHomeWithBothTabsAndAWatchedAdUnlocksIt() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Drains the intents home started on launch, so only the tile tap's intents are read next.
        generateSequence { shadowOf(app).nextStartedActivity }.toList()
        home.binding.homeWatched.performClick()
        // Other screens may start as well; single picks the tip screen's intent and fails unless
        // it appears exactly once.
        val intent = generateSequence { shadowOf(app).nextStartedActivity }.toList()
            .single { it.component?.className == TipWhatsWebActivity::class.java.name }
        // The home tile asks the tip screen to show an ad through ACTIVITY_SHOW_AD.
        assertTrue(intent.getBooleanExtra("ACTIVITY_SHOW_AD", false))
        val page = open(intent)
        // The two tabs are titled with the how-to string and the remove-ads string.
        assertEquals(app.getString(R.string.how_to), page.binding.tabLayout.getTabAt(0)!!.text)
        assertEquals(app.getString(R.string.text_remove_ads), page.binding.tabLayout.getTabAt(1)!!.text)

        loadRewardAd()
        // With an ad already cached, tapping unlock shows it at once, and after it is watched the
        // unlock bar hides.
        page.binding.clUnlock.performClick()
        watchAd()
        assertEquals(View.GONE, page.binding.clUnlock.visibility)
        // A fresh tip screen also has the bar hidden, so the unlock is stored rather than held
        // only by the first screen.
        assertEquals(View.GONE, open().binding.clUnlock.visibility)
    }

    @Test
    fun withNoAdReadyTheWaitShowsOneOnceItLoads() {
        val page = open()
        page.binding.clUnlock.performClick()
        // With no ad cached, the tap leaves the screen waiting with pendingDismiss set, and the
        // bar is still shown a simulated second later.
        assertTrue(page.pendingDismiss)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.VISIBLE, page.binding.clUnlock.visibility)

        loadRewardAd()
        // Once an ad loads, the waiting screen shows it within a simulated second and clears
        // pendingDismiss.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(false, page.pendingDismiss)
        watchAd()
        assertEquals(View.GONE, page.binding.clUnlock.visibility)
        // Watching the ad to its end stores BE_WATCHED_UNLOCK as true.
        assertEquals(true, PreferenceStore.getPreference(false, "BE_WATCHED_UNLOCK"))
    }
}
