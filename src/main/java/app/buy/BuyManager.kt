/*
 * Wraps one lazily built billing client for subscriptions. Every query first calls
 * startConnection, which returns at once when the client is ready. Otherwise it tries one
 * connection and then up to three more with growing waits, and a query returns null or false when
 * none of them succeeds. Purchases arrive through the client's listener, not from
 * launchBillingFlow, which only opens the sheet. So screens learn of a purchase from the BuyEvent
 * on the default EventBus.
 */
package app.buy

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.EventBus
import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication
import whatsapp.web.whatsweb.clonewa.dualchat.dto.event.BuyEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

/**
 * Play Billing for the subscription paywall: the products on sale, the billing flow, and whether
 * an active subscription exists. A purchase posts BuyEvent(1).
 */
object BuyManager {
    private val productIds = listOf("yearly_7dayfree", "weekly")

    /**
     * Built on first use from the application instance, so it is held by the object rather than by
     * any activity. Pending purchases are enabled on the builder before build.
     */
    private val billingClient: BillingClient by lazy {
        BillingClient.newBuilder(MyApplication.getInstance())
            .setListener { result, purchases ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK &&
                    purchases?.any { it.purchaseState == Purchase.PurchaseState.PURCHASED } == true
                ) {
                    // Posted only for an OK result that holds at least one purchase in the
                    // PURCHASED state; pending purchases and cancellations post nothing.
                    EventBus.getDefault().post(BuyEvent(1))
                }
            }
            .enablePendingPurchases()
            .build()
    }

    /** True once the billing service is connected, retrying a failed first attempt. */
    suspend fun startConnection(): Boolean =
        billingClient.isReady || connect() || retryBillingServiceConnection()

    /**
     * Suspends until a setup callback fires. The isActive checks stop a later disconnect callback,
     * or a callback after cancellation, from resuming the continuation a second time.
     */
    private suspend fun connect(): Boolean = suspendCancellableCoroutine { cont ->
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (cont.isActive) cont.resume(billingResult.responseCode == BillingClient.BillingResponseCode.OK)
            }

            override fun onBillingServiceDisconnected() {
                if (cont.isActive) cont.resume(false)
            }
        })
    }

    /** Three more attempts, waiting 1, 2 and 4 s before each. */
    suspend fun retryBillingServiceConnection(): Boolean {
        // wait doubles after each failed attempt, so a complete failure spends about seven seconds
        // waiting before it returns false.
        var wait = 1000L
        repeat(3) {
            delay(wait)
            if (connect()) return true
            wait *= 2
        }
        return false
    }

    /** The compiled form RetryBillingContinuation calls: runs the retry on that continuation. */
    fun retryBillingServiceConnection(manager: BuyManager, continuation: Continuation<Any?>): Any? =
        suspend { manager.retryBillingServiceConnection() }.startCoroutineUninterceptedOrReturn(continuation)

    /** The subscriptions on sale, or null without a connection. */
    suspend fun queryProcessPurchases(): ProductDetailsResult? {
        // Returns null rather than an empty result when no connection is made, so callers can tell
        // this case apart from a store answer.
        if (!startConnection()) return null
        val products = productIds.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it)
                .setProductType(BillingClient.ProductType.SUBS).build()
        }
        return billingClient.queryProductDetails(QueryProductDetailsParams.newBuilder().setProductList(products).build())
    }

    /** True only when the billing client reports an active (purchased) subscription. */
    suspend fun querySubscriptions(): Boolean {
        if (!startConnection()) return false
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        // Any purchase in the PURCHASED state counts, whatever its product id and whether or not
        // it is acknowledged.
        return billingClient.queryPurchasesAsync(params).purchasesList
            .any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
    }

    /** Opens the store's purchase sheet for the product's first offer; source names the caller's screen. */
    fun launchBillingFlow(activity: Activity, product: ProductDetails, source: String?) {
        // A product with no subscription offer returns silently and opens nothing. Otherwise the
        // token of the first listed offer is used, whichever offer that is.
        val offerToken = product.subscriptionOfferDetails?.firstOrNull()?.offerToken ?: return
        val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(
            listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product)
                .setOfferToken(offerToken).build())
        ).build()
        // The returned result is not checked; the outcome only shows up later through the
        // purchases listener.
        billingClient.launchBillingFlow(activity, params)
    }
}
