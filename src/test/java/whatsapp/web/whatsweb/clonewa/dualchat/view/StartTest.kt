/*
 * Walks the app's start-up flow under Robolectric: splash, privacy agreement, language picker,
 * home screen and paywall, plus one analytics user property. splashNext builds the launch activity
 * and advances the main looper one simulated second at a time. After each step it drains started
 * intents through opened until one with a target class appears. choose forces the language list
 * through measure and layout so that its rows are bound before one is clicked. The preferences a
 * test sets before the splash runs decide which screen the splash opens.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view

import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import app.core.AnalyticsReporter
import app.core.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import language.LanguageManager
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.LanguageBean
import whatsapp.web.whatsweb.clonewa.dualchat.view.widget.HomeView
import whatsapp.web.whatsweb.clonewa.dualchat.MainActivity
import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.BuyActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.DirectMessageActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.LanguageActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.PrivacyActivity
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = ApplicationProvider.getApplicationContext<MyApplication>()

    /** The language chosen in a run is static: a test chooses its own. */
    @Before
    fun noLanguageChosenYet() {
        LanguageManager.currentLocale = null
    }

    /** Runs the splash until it opens its next screen (a full-screen ad may follow it). */
    private fun splashNext(): Intent {
        Robolectric.buildActivity(LaunchActivity::class.java).setup()
        // The loop runs at most 40 rounds of one simulated second each. The 50 ms real sleep gives
        // work on other threads time to post back to the main looper.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(50)
            opened()?.let { return it }
        }
        throw AssertionError("the splash opened nothing")
    }

    /** The first screen opened since the last look; a full-screen ad may have opened after it. */
    private fun opened(): Intent? =
        generateSequence { shadowOf(app).nextStartedActivity }.toList().lastOrNull { it.component != null }

    @Test
    fun firstStartAgreesChoosesTheLanguageThenGoesHome() {
        // Grants notification permission before the splash runs, so the flow is tested with the
        // permission already held.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val privacy = splashNext()
        assertEquals(PrivacyActivity::class.java.name, privacy.component!!.className)
        // Tapping agree stores the agreement flag and starts the language screen, which is read
        // next from the application's queue of started activities.
        Robolectric.buildActivity(PrivacyActivity::class.java, privacy).setup().get().binding.btnAgree.performClick()
        assertEquals(true, PreferenceStore.getPreference(false, "AGREE_PRIVACY_AGREEMENT"))
        val language = shadowOf(app).nextStartedActivity
        assertEquals(LanguageActivity::class.java.name, language.component!!.className)

        // Picks the second row; the returned bean supplies the expected language code for the
        // checks below.
        val chosen = choose(language, 1)

        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // The choice is persisted under key_language in the language_setting preferences file.
        assertEquals(chosen.lan, app.getSharedPreferences("language_setting", 0).getString("key_language", null))
        val analytics = MyApplication.getAnalyticsSdk()
        // The last Select_Language event is found by its index in trackedNames, and its properties
        // sit at the same index in trackedProperties.
        val event = analytics.trackedProperties[analytics.trackedNames.lastIndexOf("Select_Language")]
        // Both properties are joined so that one assertion checks them together; for example,
        // language xx with has_ads confirm gives xx/confirm.
        assertEquals(chosen.lan + "/confirm", event.getString("language") + "/" + event.getString("has_ads"))
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A fresh home screen must take the saved language as its first configuration locale, and
        // its direct-chat tile must show that language's text.
        assertEquals(chosen.lan, home.resources.configuration.locales[0].language)
        assertEquals("Conversa direta", home.findViewById<HomeView>(R.id.homeDirect).binding.tvContent.text.toString())
    }

    /** Taps the row at position on the language screen, then its confirm. */
    private fun choose(language: Intent, position: Int): LanguageBean {
        val screen = Robolectric.buildActivity(LanguageActivity::class.java, language).setup().get()
        val list = screen.binding.recyclerView
        // measure(0, 0) and a 1000 by 2000 layout make the list bind view holders, so the row at
        // position exists to be clicked.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // The confirm button sits inside the title bar layout, so it is looked up by id there.
        screen.binding.titleBar.findViewById<android.view.View>(R.id.tvRightSubmit).performClick()
        // Reads the clicked row's bean from the adapter's data, so the caller learns which
        // language was chosen.
        return (list.adapter as status.LanguageAdapter).data[position]
    }

    @Test
    @Config(qualifiers = "ms")
    fun aMalayDeviceFindsMelayuFirstAndGetsMalay() {
        // Opens the language screen directly, without the splash. The ms device qualifier is
        // expected to put Melayu first, store ms and give the home tile Malay text.
        assertEquals("Melayu", choose(Intent(app, LanguageActivity::class.java), 0).name)
        assertEquals("ms", app.getSharedPreferences("language_setting", 0).getString("key_language", null))
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals("Sembang terus", home.findViewById<HomeView>(R.id.homeDirect).binding.tvContent.text.toString())
    }

    @Test
    fun laterStartGoesHomeAndATileOpensItsScreen() {
        // With the agreement stored and a first-start time set, the splash skips onboarding and
        // opens home.
        PreferenceStore.setPreference(true, "AGREE_PRIVACY_AGREEMENT")
        PreferenceStore.setPreference(1L, "FIRST_START_TIME")
        assertEquals(MainActivity::class.java.name, splashNext().component!!.className)

        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Clears the intents home queued while starting, so opened sees only what the tile tap
        // starts.
        shadowOf(app).clearNextStartedActivities()
        home.binding.homeDirect.performClick()
        assertEquals(DirectMessageActivity::class.java.name, opened()!!.component!!.className)
    }

    @Test
    fun afterAWebLoginTheWelcomePaywallClosesToHome() {
        PreferenceStore.setPreference(true, "AGREE_PRIVACY_AGREEMENT")
        PreferenceStore.setPreference(1L, "FIRST_START_TIME")
        // With this flag also set, the splash is expected to open the paywall instead of home.
        PreferenceStore.setPreference(true, "TENJIN_FIRST_WHATS_WEB_LOGIN")
        val paywall = splashNext()
        assertEquals(BuyActivity::class.java.name, paywall.component!!.className)
        val buy = Robolectric.buildActivity(BuyActivity::class.java, paywall).setup().get()
        // Closing the paywall must start home and finish the paywall activity.
        buy.binding.closeButton.performClick()
        assertEquals(MainActivity::class.java.name, opened()!!.component!!.className)
        assertTrue(buy.isFinishing)
    }

    @Test
    fun theUserPropertiesCarryTheCarrierCode() {
        // The shadow telephony manager reports this operator string, and reportUserProperties is
        // expected to copy it unchanged into the carriercode user property.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setNetworkOperator("72406")
        AnalyticsReporter.reportUserProperties(app)
        assertEquals("72406", MyApplication.getAnalyticsSdk().userProperties.getString("carriercode"))
    }
}
