/*
 * On click, starts a coroutine in the paywall activity's lifecycle scope that asks billing for an
 * active subscription. If there is one, it turns ads off, stores the member flag, swaps the pro
 * badge and panel for the VIP tag, and sets an OK result with result true. Other kinds do nothing.
 */
package app.click

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import ads2.AdManager
import app.buy.BuyManager
import app.core.PreferenceStore
import kotlinx.coroutines.launch
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.BuyActivity

/**
 * Same dispatch pattern: kind picks the branch, and target must match its type. Kind 1 restores
 * purchases on the paywall.
 */
class IconClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            1 -> {
                val activity = target as BuyActivity
                // Premium only when the billing client reports an active subscription.
                activity.lifecycleScope.launch {
                    if (BuyManager.querySubscriptions()) {
                        AdManager.adDisabled = true
                        PreferenceStore.setPreference(true, "MEMBER_VIP")
                        activity.binding.proBadge.visibility = View.GONE
                        activity.binding.proPanel.visibility = View.GONE
                        activity.binding.vipLayout.vipTag.visibility = View.VISIBLE
                        activity.setResult(Activity.RESULT_OK, Intent().putExtra("result", true))
                    }
                }
            }
        }
    }
}
