// Stand-in for Google Play Billing (com.android.billingclient:billing and billing-ktx), which no
// registry serves. Not a billing service: it connects at once, answers product queries with the
// ids asked, and answers every purchase query and billing flow as unpaid. Only a test's own call
// (BillingClient.setTestPurchase) makes a purchase exist.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class BillingResult(val responseCode: Int = BillingClient.BillingResponseCode.OK, val debugMessage: String = "")

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>)
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

class ProductDetails(val productId: String, val productType: String,
                     val subscriptionOfferDetails: List<SubscriptionOfferDetails>?) {
    class SubscriptionOfferDetails(val offerToken: String, val pricingPhases: PricingPhases)
    class PricingPhases(val pricingPhaseList: List<PricingPhase>)
    class PricingPhase(val priceAmountMicros: Long, val priceCurrencyCode: String)
}

class Purchase(val products: List<String>, val purchaseState: Int) {
    object PurchaseState { const val PURCHASED = 1 }
}

class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>?)

class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

class QueryProductDetailsParams(val productList: List<Product>) {
    class Product(val productId: String, val productType: String) {
        class Builder {
            private var id = ""
            private var type = ""
            fun setProductId(productId: String) = apply { id = productId }
            fun setProductType(productType: String) = apply { type = productType }
            fun build() = Product(id, type)
        }
        companion object { @JvmStatic fun newBuilder() = Builder() }
    }
    class Builder {
        private var list = listOf<Product>()
        fun setProductList(productList: List<Product>) = apply { list = productList }
        fun build() = QueryProductDetailsParams(list)
    }
    companion object { @JvmStatic fun newBuilder() = Builder() }
}

class QueryPurchasesParams(val productType: String) {
    class Builder {
        private var type = ""
        fun setProductType(productType: String) = apply { type = productType }
        fun build() = QueryPurchasesParams(type)
    }
    companion object { @JvmStatic fun newBuilder() = Builder() }
}

class BillingFlowParams(val productDetailsParamsList: List<ProductDetailsParams>) {
    class ProductDetailsParams(val productDetails: ProductDetails?, val offerToken: String?) {
        class Builder {
            private var details: ProductDetails? = null
            private var token: String? = null
            fun setProductDetails(productDetails: ProductDetails) = apply { details = productDetails }
            fun setOfferToken(offerToken: String) = apply { token = offerToken }
            fun build() = ProductDetailsParams(details, token)
        }
        companion object { @JvmStatic fun newBuilder() = Builder() }
    }
    class Builder {
        private var list = listOf<ProductDetailsParams>()
        fun setProductDetailsParamsList(productDetailsParamsList: List<ProductDetailsParams>) =
            apply { list = productDetailsParamsList }
        fun build() = BillingFlowParams(list)
    }
    companion object { @JvmStatic fun newBuilder() = Builder() }
}

class BillingClient private constructor(private val listener: PurchasesUpdatedListener?) {
    object BillingResponseCode { const val OK = 0; const val USER_CANCELED = 1 }
    object ProductType { const val SUBS = "subs" }

    var isReady = false
        private set

    /**
     * Connects and calls back at once on the caller's thread; Play Billing binds to its service
     * and calls back later.
     */
    fun startConnection(listener: BillingClientStateListener) {
        isReady = true
        listener.onBillingSetupFinished(BillingResult())
    }

    /** Every product asked for, with one offer at a placeholder price of 0 USD. */
    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        val phases = ProductDetails.PricingPhases(listOf(ProductDetails.PricingPhase(0, "USD")))
        listener.onProductDetailsResponse(BillingResult(), params.productList.map {
            ProductDetails(it.productId, it.productType, listOf(ProductDetails.SubscriptionOfferDetails("offer-" + it.productId, phases)))
        })
    }

    /**
     * Answers at once with every test purchase, whatever product type is asked; Play Billing
     * answers later and only for that type.
     */
    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) =
        listener.onQueryPurchasesResponse(BillingResult(), purchases.toList())

    /** No store sheet here: every flow ends as if the user cancelled, and nothing is bought. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val result = BillingResult(BillingResponseCode.USER_CANCELED)
        listener?.onPurchasesUpdated(result, null)
        return result
    }

    class Builder(context: Context) {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        fun enablePendingPurchases() = this
        /**
         * Builds even without a listener or enablePendingPurchases, both of which Play Billing's
         * build() requires, and keeps every client for setTestPurchase to notify.
         */
        fun build() = BillingClient(listener).also { clients.add(it) }
    }

    companion object {
        private val purchases = mutableListOf<Purchase>()
        private val clients = mutableListOf<BillingClient>()

        @JvmStatic fun newBuilder(context: Context) = Builder(context)

        /**
         * Test hook, the only way to pay: an active purchase of productId (none when null) that
         * later purchase queries report, handed to the clients' listeners like a finished flow.
         */
        @JvmStatic fun setTestPurchase(productId: String?) {
            purchases.clear()
            if (productId == null) return
            purchases.add(Purchase(listOf(productId), Purchase.PurchaseState.PURCHASED))
            clients.forEach { it.listener?.onPurchasesUpdated(BillingResult(), purchases.toList()) }
        }
    }
}

// billing-ktx's suspending forms.
suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult =
    suspendCoroutine { cont -> queryProductDetailsAsync(params) { r, list -> cont.resume(ProductDetailsResult(r, list)) } }

suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult =
    suspendCoroutine { cont -> queryPurchasesAsync(params) { r, list -> cont.resume(PurchasesResult(r, list)) } }
