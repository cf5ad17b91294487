package app.dialog

import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.core.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import whatsapp.web.whatsweb.clonewa.dualchat.BuildConfig
import whatsapp.web.whatsweb.clonewa.dualchat.R

@RunWith(RobolectricTestRunner::class)
class RateUsDialogFragmentTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun show(): RateUsDialogFragment {
        val dialog = RateUsDialogFragment()
        dialog.show(activity.supportFragmentManager, "rate")
        ShadowLooper.idleMainLooper()
        return dialog
    }

    private fun tapStar(dialog: RateUsDialogFragment, stars: Int) {
        (dialog.requireView().findViewById<ViewGroup>(R.id.ratingBar)).getChildAt(stars - 1).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun fiveStarsGoToTheHandlerAndTheStoreLinkOpensTheMarketPage() {
        val dialog = show()
        assertNotEquals(0L, PreferenceStore.getPreference(0L, "LAST_SHOW_RATEUS_TIME"))
        var rated = 0
        dialog.onRating = { rated = it }
        tapStar(dialog, 5)
        assertEquals(5, rated)

        dialog.requireView().findViewById<TextView>(R.id.subtitle).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=" + BuildConfig.APPLICATION_ID, intent.dataString)
        assertEquals("com.android.vending", intent.`package`)
    }

    @Test
    fun fewerStarsCloseTheDialog() {
        val dialog = show()
        tapStar(dialog, 3)
        assertTrue(dialog.isRemoving || dialog.dialog == null || !dialog.dialog!!.isShowing)
    }
}
