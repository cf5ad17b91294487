package app.ad.nativeads

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import ads2.AdManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.ad.view.NativeFullActivity
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NativeAdManagerTest {

    @Test
    fun nativeAdFillsScreenContainer() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AdManager.loadNativeNormalAd()
        shadowOf(Looper.getMainLooper()).idle()
        val container = FrameLayout(activity)
        val manager = NativeAdManager()
        manager.show(activity, container)
        assertTrue(manager.isShowing)
        assertTrue(container.childCount > 0)
    }

    @Test
    fun fullScreenNativeAdClosesAfterCountdown() {
        AdManager.loadNativeInterstitialAd()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = Robolectric.buildActivity(NativeFullActivity::class.java).setup().get()
        assertFalse(activity.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        val close: TextView = activity.closeTextView!!
        assertEquals(activity.getString(R.string.guan_bi), close.text.toString())
        close.performClick()
        assertTrue(activity.isFinishing)
    }
}
