/*
 * Robolectric tests for WhatsWebActivity. Each test builds a resumed activity, then drives it
 * through its web view shadow, a WhatsWebCallbacks object, the JavaScript bridge, its buttons and
 * its dialogs. The checks cover the loaded URL, the injected scripts, saved files, database rows,
 * stored preferences and window flags. Static state in WebClientHolder, AppInitializer's script
 * caches and the config defaults outlives a test, so reset() clears it both before the activity is
 * built and after each test. Work the activity posts to the main looper is run by calling idle()
 * before asserting on it.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.activity

import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.paging.WebClientHolder
import app.config.AppInitializer
import app.core.FileTypeUtils
import app.core.PreferenceStore
import app.dialog.ExitDialogFragment
import app.dialog.RadioDialogFragment
import app.dialog.WhatswebHighDialog
import app.listener.ActionClickListener
import android.widget.PopupWindow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.WhatsMediaBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.db.WhatsWebDatabase
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WhatsWebActivityTest {
    /**
     * Runs before the activity property below is initialized, since Kotlin runs init blocks and
     * property initializers in declaration order.
     */
    init { reset() } // the holders are static: other tests may have filled them

    /**
     * JUnit makes a new instance per test, so each test builds its own activity; setup() takes it
     * through create, start and resume.
     */
    private val activity = Robolectric.buildActivity(WhatsWebActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun asset(name: String) = activity.assets.open(name).bufferedReader().readText()

    @After
    fun reset() {
        // Cancelled before the reference is dropped, so coroutines started for the previous
        // activity stop.
        WebClientHolder.scriptScope?.cancel()
        WebClientHolder.webView = null; WebClientHolder.webViewMode = -1; WebClientHolder.whatsWebHigh = false; WebClientHolder.hasUser = null; WebClientHolder.scriptScope = null
        AppInitializer.cachedWebJs = null; AppInitializer.allJs = null
        // Cleared along with the cached copies above, so no test reads scripts left by another.
        MyApplication.getCache().setDefaultsAsync(mapOf("whatsweb_js" to "", "whatsweb_all_js" to ""))
    }

    @Test
    fun loadsWhatsAppWebAsDesktopChromeAndInjectsBothScripts() {
        val web = shadowOf(activity.webView!!)
        // Compared as an exact string, trailing double slash included.
        assertEquals("https://web.whatsapp.com//", web.lastLoadedUrl)
        assertTrue(activity.webView!!.settings.userAgentString.contains("Macintosh") )
        // The shadow keeps only the last script evaluated, so once mode 1 is set it must report
        // action.js instead.
        assertEquals(asset("whatsweb_new.js"), web.lastEvaluatedJavascript)
        activity.setWebViewMode(1)
        assertEquals(asset("action.js"), web.lastEvaluatedJavascript)
    }

    @Test
    fun downloadWritesTheImageAndItsRow() {
        // The saved file's length is checked against this string's decoded byte count.
        val png = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII="
        WhatsWebCallbacks(activity).download(png, "image/png", ".png", null)
        // The save finishes off the main thread. The loop polls for up to 5000 ms, sleeping 20 ms
        // and running main-looper tasks each round, until loadingView turns visible; on timeout it
        // just ends and the checks below run anyway.
        val deadline = System.currentTimeMillis() + 5000
        while (activity.binding.loadingView.visibility != View.VISIBLE && System.currentTimeMillis() < deadline) {
            Thread.sleep(20); idle()
        }
        // single() requires exactly one file in the image directory, and listFiles()!! throws if
        // the directory does not exist.
        val saved = File(FileTypeUtils.imageDir).listFiles()!!.single()
        assertEquals(android.util.Base64.decode(png, 0).size.toLong(), saved.length())
        // The DAO query runs on the IO dispatcher while runBlocking holds the test; single() again
        // requires exactly one row.
        val row = runBlocking(Dispatchers.IO) { WhatsWebDatabase.getInstance().mediaDao().getAll() }.single() as WhatsMediaBean
        assertEquals(saved.path, row.path)
        assertEquals("image/png", row.type)
        // The lookup defaults to false, so true can only come from the download having stored the
        // flag.
        assertEquals(true, PreferenceStore.getPreference(false, "WHATS_WEB_DOWNLOAD_SUCCESS"))
        // Opening the saved files takes the badge that the save showed away.
        activity.binding.btnSecondAction.performClick()
        assertEquals(View.GONE, activity.binding.loadingView.visibility)
    }

    @Test
    fun hasUserShowsTheUserLayout() {
        WhatsWebCallbacks(activity).hasUser(true)
        idle()
        assertEquals(View.VISIBLE, activity.binding.userLayout.visibility)
        assertEquals(true, PreferenceStore.getPreference(false, "WHATS_WEB_LOGIN_SUCCESS_FAIL"))
    }

    @Test
    fun firstUserReportedThroughTheBridgeIsAFirstLogin() {
        // The object the web view registered as the "WhatsView" JavaScript interface; the cast
        // fails if it is not a WhatsView.Bridge.
        val bridge = shadowOf(activity.webView!!).getJavascriptInterface("WhatsView") as WhatsView.Bridge
        bridge.hasUser(true)
        idle()
        assertEquals(false, activity.webView!!.firstUser)
        assertEquals(true, PreferenceStore.getPreference(false, "TENJIN_FIRST_WHATS_WEB_LOGIN"))
    }

    @Test
    fun keepScreenOnSetsThenClearsTheFlag() {
        activity.binding.btnDialog.performClick()
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        activity.binding.btnDialog.performClick()
        assertEquals(0, activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    @Test
    fun webModeChoiceIsSaved() {
        ActionClickListener(1, PopupWindow(activity), activity).onClick(activity.binding.btnAction)
        // Lets the dialog fragment shown by the click be added before it is looked up.
        idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<RadioDialogFragment>().single()
        dialog.view!!.findViewById<android.widget.RadioButton>(R.id.firstOption).isChecked = true
        dialog.view!!.findViewById<View>(R.id.okButton).performClick()
        // The default passed here is 1, so reading 0 proves the first option was saved, and the
        // activity's own mode must match it.
        assertEquals(0, PreferenceStore.getPreference(1, "WEBVIEW_MODE"))
        assertEquals(0, activity.webViewMode)
    }

    @Test
    fun privateModeOpensTheShopWhenNotPremium() {
        activity.binding.btnDialogShow.performClick()
        idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<WhatswebHighDialog>().single()
        dialog.binding!!.toggleRow.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(BuyActivity::class.java.name, started.component!!.className)
        assertEquals("private", started.getStringExtra("source"))
    }

    @Test
    fun backShowsTheExitDialog() {
        activity.onBackPressed()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ExitDialogFragment>().single()
        assertEquals(activity.getString(R.string.whatsweb_exit_tip_title), dialog.view!!.findViewById<android.widget.TextView>(R.id.titleView).text)
    }
}
