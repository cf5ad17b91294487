/*
 * Tests the subscription screen opened as the welcome paywall, where the billing client's
 * test-purchase hook decides whether a purchase exists. The controller is created per test
 * instance, set up by open and destroyed in reset. reset also clears the test purchase and
 * re-enables ads, because both live in static state that would otherwise carry into later tests.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import ads2.AdManager
import app.core.PreferenceStore
import com.android.billingclient.api.BillingClient
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import whatsapp.web.whatsweb.clonewa.dualchat.dto.event.BuyEvent

@RunWith(RobolectricTestRunner::class)
class BuyActivityTest {
    /**
     * type 2 and source welcome are the extras the screen is built with. JUnit creates a new test
     * instance per test, so each test gets a fresh controller.
     */
    private val controller = Robolectric.buildActivity(BuyActivity::class.java,
        Intent().putExtra("type", 2).putExtra("source", "welcome"))

    @After
    fun reset() {
        controller.destroy()
        BillingClient.setTestPurchase(null)
        AdManager.adDisabled = false
    }

    private fun open(): BuyActivity {
        val activity = controller.setup().get()
        // Idling the main looper lets work the screen posted during setup, such as loading product
        // details, finish before the test reads the adapter.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun listsTheTrialProductFirstAndSelected() {
        val activity = open()
        val data = activity.mAdapter.data
        // The trial product is expected first and preselected, with the weekly product after it.
        assertEquals(listOf("yearly_7dayfree", "weekly"), data.map { it.data.productId })
        assertEquals(listOf(true, false), data.map { it.isSelected })
        assertTrue(activity.binding.trialPriceText.text.isNotEmpty())
    }

    @Test
    fun premiumOnlyFromThePurchaseTheBillingClientReports() {
        val activity = open()
        activity.binding.continueButton.performClick()
        // Neither tapping continue nor posting BuyEvent(1) grants premium on its own: with no
        // purchase reported, ads stay on and MEMBER_VIP stays false.
        EventBus.getDefault().post(BuyEvent(1))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(AdManager.adDisabled)
        assertEquals(false, PreferenceStore.getPreference(false, "MEMBER_VIP"))

        // Once the billing client reports a purchase of the trial product, the screen must disable
        // ads and store MEMBER_VIP. It must also finish with RESULT_OK and a true result extra.
        BillingClient.setTestPurchase("yearly_7dayfree")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AdManager.adDisabled)
        assertEquals(true, PreferenceStore.getPreference(false, "MEMBER_VIP"))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("result", false))
    }
}
