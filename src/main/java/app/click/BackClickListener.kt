/*
 * Routes a click to the target chosen by kind. Any kind other than 1 does nothing, and a target
 * that is not a BuyActivity throws ClassCastException on click.
 */
package app.click

import android.view.View
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.BuyActivity

/**
 * Same dispatch pattern: kind picks the branch, and target must match its type. Kind 1 is the
 * paywall's back button in the VIP bar.
 */
class BackClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            1 -> (target as BuyActivity).onBackPressed()
        }
    }
}
