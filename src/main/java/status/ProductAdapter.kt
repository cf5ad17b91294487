/*
 * Lists subscription products for a paywall, reading each price from the Play Billing
 * ProductDetails.
 */
package status

import com.android.billingclient.api.ProductDetails
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.BeanSelect

/**
 * The paywall's products: id and last pricing phase's price, the selected one highlighted.
 */
class ProductAdapter(items: MutableList<BeanSelect<ProductDetails>>) :
    BaseQuickAdapter<BeanSelect<ProductDetails>, BaseViewHolder>(R.layout.item_product, items) {

    /**
     * When several items are marked selected the first one wins; returns null when none is.
     */
    fun getSelectedItem(): BeanSelect<ProductDetails>? = data.firstOrNull { it.isSelected }

    override fun convert(holder: BaseViewHolder, item: BeanSelect<ProductDetails>) {
        // A missing level anywhere in the chain, such as a product with no subscription offers,
        // leaves phase null, and the row then shows only the product id.
        val phase = item.data.subscriptionOfferDetails?.lastOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()
        // Micros are divided by a million, so 4990000 with USD becomes " 4.99 USD", formatted in
        // the device's default locale.
        val price = phase?.let { String.format(" %.2f %s", it.priceAmountMicros / 1000000.0, it.priceCurrencyCode) } ?: ""
        holder.setText(R.id.productName, item.data.productId + price)
        holder.itemView.setBackgroundResource(if (item.isSelected) R.color.buy_selected else android.R.color.transparent)
    }
}
