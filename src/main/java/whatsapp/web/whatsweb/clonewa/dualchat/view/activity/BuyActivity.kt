/*
 * Subscription purchase screen: init reads the type and source extras, picks the visible panels
 * and logs Pro_Plan_Show, initViews builds the product list and listeners, and initData loads
 * billing products into it. mAdapter is created in initViews and filled in initData, so initViews
 * must run first. Tapping a product marks it selected and launches the billing flow through
 * BuyManager. A BuyEvent of type 1 then rechecks subscriptions and, if one is active, stores
 * membership, hides the pro UI and reports Pro_Plan_Subscribe with the chosen plan's price.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.activity

import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ActivityBuyBinding
import app.buy.BuyManager
import app.click.ActionClickListener2
import app.click.BackClickListener
import app.click.IconClickListener
import app.click.RepetActionListener
import app.core.Logger
import app.core.PreferenceStore
import ads2.AdManager
import tracking.DeviceInfoHelper
import com.android.billingclient.api.ProductDetails
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.alnelia.watools.BaseActivity
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import status.ProductAdapter
import java.util.Currency
import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.BeanSelect
import whatsapp.web.whatsweb.clonewa.dualchat.dto.event.BuyEvent

class BuyActivity : BaseActivity<ActivityBuyBinding>() {
    /**
     * Lateinit; reading it before initViews assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: ProductAdapter
    /**
     * Set when a product row is tapped; buyEvent reads it to report cost, currency and plan.
     */
    var selectedProduct: ProductDetails? = null
    private var yearlyTrialProduct : ProductDetails? = null
    /**
     * Taken from the "type" extra, defaulting to 1: 1 shows the normal panel, 2 shows the trial
     * panel and checks existing subscriptions first.
     */
    private var type = 1
    var source : String? = null
    /**
     * Handed to ProductAdapter in initViews and cleared at the start of every initData run.
     */
    private val items = mutableListOf<BeanSelect<ProductDetails>>()

    /**
     * Delivered on the main thread, so the view changes below need no thread switch; events of
     * other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun buyEvent(event: BuyEvent) {
        if (event.type == 1) {
            lifecycleScope.launch {
                showLoadingDialog()
                val active = BuyManager.querySubscriptions()
                dismissLoadingDialog()
                // Membership only from an active purchase that the billing client reports.
                if (!active) return@launch
                // Tells the launching activity, through the "result" extra, that a purchase
                // succeeded.
                setResult(RESULT_OK, Intent().putExtra("result", true))
                AdManager.adDisabled = true
                // The MEMBER_VIP preference persists membership beyond the in-memory adDisabled
                // flag.
                PreferenceStore.setPreference(true, "MEMBER_VIP")
                binding.proBadge.visibility = View.GONE
                binding.proPanel.visibility = View.GONE
                binding.vipLayout.vipTag.visibility = View.VISIBLE
                Logger.info("buyEvent 支付成功");

                /**
                 * @description Pro_Plan_Subscribe (source  cost  currency plan)
                 */
                val jsonObject = DeviceInfoHelper.baseJson()
                jsonObject?.put("source", source)

                // Both are overwritten for every phase, so the last pricing phase of the last
                // offer wins, e.g. phases [trial 0, yearly 29990000] leave 29990000.
                var amount : Long?=null
                var currency : String?=null

                selectedProduct?.subscriptionOfferDetails?.forEach { offer ->
                    offer.pricingPhases.pricingPhaseList.forEach {
                        amount=it.priceAmountMicros
                        currency=it.priceCurrencyCode
                    }
                }

                // Micros to currency units: 29990000 becomes 29.99; stays null when no product was
                // selected or it has no phases.
                val cost = amount?.let { it / 1000000.0 }
                // Any product id other than yearly_7dayfree is reported as weekly.
                val plan = if (selectedProduct?.productId == "yearly_7dayfree") "yearly" else "weekly"
                jsonObject?.put("cost", cost)
                jsonObject?.put("currency", currency)
                jsonObject?.put("plan", plan)
                MyApplication.getAnalyticsSdk().track("Pro_Plan_Subscribe", jsonObject)
            }
        }
    }

    override fun initData() {
        // Runs in lifecycleScope, so the billing queries are cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            items.clear()
            showLoadingDialog()
            // A type 2 visitor who is already subscribed gets the member UI and returns before any
            // products load.
            if (type == 2) {
                if (BuyManager.querySubscriptions()) {
                AdManager.adDisabled = true
                PreferenceStore.setPreference(true, "MEMBER_VIP")
                if (AdManager.adDisabled) {
                    binding.proBadge.visibility = View.GONE
                    binding.proPanel.visibility = View.GONE
                    binding.vipLayout.vipTag.visibility = View.VISIBLE
                }
                dismissLoadingDialog()
                return@launch
                }
            }
            // A null result or product list adds no rows; the loading dialog is still dismissed
            // below.
            val list = BuyManager.queryProcessPurchases()
            Logger.info("Billing productDetailsResult $list")

            list?.productDetailsList?.forEach {
                // The trial product goes to index 0, preselected through BeanSelect(it, true);
                // other products keep the order the billing result gives.
                if (it.productId == "yearly_7dayfree") {
                    mAdapter.addData(0, BeanSelect(it, true))
                    yearlyTrialProduct = it

                    if (type == 2) {
                        var cost = 0.0
                        var amount : Long?=null
                        var currency : String?=null

                        it.subscriptionOfferDetails?.forEach { offer ->
                            offer.pricingPhases.pricingPhaseList.forEach { phase ->
                                amount=phase.priceAmountMicros
                                currency=phase.priceCurrencyCode
                            }
                        }

                        // Yearly price per day, e.g. 36500000 micros / 1000000 / 365 = 0.10; a
                        // missing phase makes !! throw NullPointerException, and an unknown code
                        // makes Currency.getInstance throw IllegalArgumentException.
                        cost = amount!! / 1000000.0/365
                        val newCurrency = java.util.Currency.getInstance(currency!!)

                        // Currency symbol plus two decimals in the default locale, e.g. "$0.10"
                        // for USD.
                        val text = String.format("%s%.2f", newCurrency.symbol, cost)
                        Logger.info("dayMoney  priceAmountMicros "+amount+" priceCurrencyCode "+currency)
                        val formatString = getString(R.string.week_after_free_7_day_trial)
                        // The daily price text is substituted into the week_after_free_7_day_trial
                        // resource.
                        val formattedString = String.format(formatString, text)
                        binding.trialPriceText.setText(formattedString)
                    }
                } else {
                    mAdapter.addData(BeanSelect(it))
                }
                Logger.error("item $it")
            }
            dismissLoadingDialog()
            Logger.info("Billing processPurchases " + list?.productDetailsList?.size)
        }
    }

    override fun initViews() {
        mAdapter = ProductAdapter(items)
        /**
         * 隐私政策
         */
        binding.privacyText.setMovementMethod(LinkMovementMethod.getInstance());
        val privacyHtml = getString(R.string.buy_year_team_peovacy)
        // The flagged fromHtml overload exists only from API 24 (N); older devices use the
        // single-argument form.
        val privacySpanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
            privacyHtml, Html.FROM_HTML_MODE_LEGACY
        ) else Html.fromHtml(privacyHtml)
        binding.privacyText.setText(
            privacySpanned,
        )

        val layoutManager = LinearLayoutManager(this)
        binding.productList.layoutManager = layoutManager
        binding.productList.adapter = mAdapter
        // Clears every selection, marks the tapped row and redraws the whole list before reading
        // the selection back and starting the purchase.
        mAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                mAdapter.data.forEach{
                    it.isSelected = false
                }
                mAdapter.data[position].isSelected = true
                mAdapter.notifyDataSetChanged()
                val selectedItem= mAdapter.getSelectedItem()

                val data = selectedItem?.data
                if (data != null) {
                    selectedProduct = data
                    BuyManager.launchBillingFlow(this@BuyActivity, data, source)
                }
            }
        })
        binding.continueButton.setOnClickListener(ActionClickListener2(this, 2))
        // OR keeps the text's existing paint flags and only adds the underline.
        binding.termsText.setPaintFlags(binding.termsText.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)

        binding.subscribeButton.setOnClickListener(ActionClickListener2(this, 2))
        binding.closeButton.setOnClickListener(RepetActionListener(this, 1))
        binding.restoreText.setOnClickListener(IconClickListener(this, 1))
        binding.restoreText.setPaintFlags(binding.restoreText.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
        binding.vipLayout.backButton.setOnClickListener(BackClickListener(this, 1))
    }

    override fun isMainActivity(): Boolean {
        return true
    }

    @Throws(JSONException::class)
    override fun init() {

        // fitsSystemWindows keeps the content below the grey status bar instead of drawing under
        // it.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_SHOW_BAR).statusBarColor(R.color.grey_bcBCBA)
            .fitsSystemWindows(true).init()

        // Both extras are read here, before any billing query in initData uses type or source.
        type = intent.getIntExtra("type", 1);

        source = intent.getStringExtra("source");

        // Type 1 shows the VIP tag to members and the subscribe button to others; type 2 shows the
        // trial panel; any other value leaves the inflated layout unchanged.
        if (type == 1) {
            if (AdManager.adDisabled) {
                binding.proBadge.visibility = View.GONE
                binding.proPanel.visibility = View.GONE
                binding.vipLayout.vipTag.visibility = View.VISIBLE
            } else {
                binding.normalPanel.visibility = View.VISIBLE
                binding.trialPanel.visibility = View.GONE
                binding.subscribeButton.visibility = View.VISIBLE
            }
        } else if (type == 2) {
            binding.normalPanel.visibility = View.GONE
            binding.trialPanel.visibility = View.VISIBLE
        }

        /**
         * @description Pro_Plan_Show (source)
         */
        val jsonObject = DeviceInfoHelper.baseJson()

        // Safe call: when baseJson returns null, the event is still tracked with a null payload.
        jsonObject?.put("source",source)

        MyApplication.getAnalyticsSdk().track("Pro_Plan_Show",jsonObject)
    }

    companion object IntentHelper {
        /**
         * Zero matches neither the type 1 nor the type 2 branch in init.
         */
        const val NO_TYPE :Int= 0

        /**
         * Puts the type and source extras that init reads back.
         */
        fun start(activity: FragmentActivity, type: Int, source: String?) {
            val intent = Intent(activity, BuyActivity::class.java)
            intent.putExtra("type", type);
            intent.putExtra("source", source);
            activity.startActivity(intent)
        }
    }
}
