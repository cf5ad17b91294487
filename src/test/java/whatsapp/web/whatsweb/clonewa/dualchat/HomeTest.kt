package whatsapp.web.whatsweb.clonewa.dualchat

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import app.core.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import whatsapp.web.whatsweb.clonewa.dualchat.view.widget.CircularFrameLayout

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun homeAsksForTheBatteryExemptionAndRecordsItsGrant() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val request = shadowOf(home).nextStartedActivityForResult
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, request.intent.action)
        assertEquals("package:" + app.packageName, request.intent.dataString)

        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, null)
        assertEquals(true, PreferenceStore.getPreference(false, "BATTERY_OPTIMIZATION"))
    }

    @Test
    fun fiveStarsFromHomeOpenTheStorePage() {
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.packageName)).setPackage("com.android.vending")
        shadowOf(app.packageManager).addResolveInfoForIntent(market, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.vending"; name = "Store" }
        })
        PreferenceStore.setPreference(true, "BATTERY_OPTIMIZATION")
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.binding.menuRate.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = home.supportFragmentManager.findFragmentByTag("rate_us") as DialogFragment
        dialog.requireView().findViewById<ViewGroup>(R.id.ratingBar).getChildAt(4).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val store = generateSequence { shadowOf(app).nextStartedActivity }.toList().single { it.`package` == "com.android.vending" }
        assertEquals(market.dataString, store.dataString)
        assertEquals(true, PreferenceStore.getPreference(false, "RATE_US_FIVE_STAR"))
        assertEquals(null, dialog.dialog)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aCircularFrameLayoutPaintsItsWhiteCircle() {
        val parent = FrameLayout(app).apply { addView(CircularFrameLayout(app), 100, 100) }
        parent.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        parent.layout(0, 0, 100, 100)
        val picture = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        parent.draw(Canvas(picture))
        assertEquals(Color.WHITE, picture.getPixel(50, 50))
    }
}
