package app.buy

import android.app.Activity
import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BuyManagerTest {

    @After
    fun noPurchase() = BillingClient.setTestPurchase(null)

    @Test
    fun billingFlowLeavesUnpaidUntilThePurchaseIsSet() = runBlocking {
        val products = BuyManager.queryProcessPurchases()!!.productDetailsList!!
        assertEquals(listOf("yearly_7dayfree", "weekly"), products.map { it.productId })

        BuyManager.launchBillingFlow(Robolectric.buildActivity(Activity::class.java).setup().get(), products[0], "test")
        assertFalse(BuyManager.querySubscriptions())

        BillingClient.setTestPurchase("yearly_7dayfree")
        assertTrue(BuyManager.querySubscriptions())
    }
}
