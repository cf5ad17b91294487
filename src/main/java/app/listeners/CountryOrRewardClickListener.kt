/*
 * Any kind other than 0 takes the reward branch, so target must then be a WhatsDeleteDialog. A
 * target of the wrong type throws ClassCastException on click.
 */
package app.listeners

import android.content.Intent
import android.view.View
import app.dialog.RewardAdDialogFragment
import app.dialog.WhatsDeleteDialog
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.CountryActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.DirectMessageActivity

/** kind 0: direct chat opens the country picker (request 8888); else: the unlock sheet's rewarded ad. */
class CountryOrRewardClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 0) {
            val activity = target as DirectMessageActivity
            // The chosen country comes back through the activity's onActivityResult under this
            // request code.
            activity.startActivityForResult(Intent(activity, CountryActivity::class.java), 8888)
        } else {
            val dialog = target as WhatsDeleteDialog
            val rewardDialog = RewardAdDialogFragment()
            // The unlock itself is the sheet's (WhatsDeleteDialog.reward); the loading dialog only closes.
            rewardDialog.onAdShown = { if (rewardDialog.isAdded) rewardDialog.dismissAllowingStateLoss() }
            // The dialog is shown through the sheet's child fragment manager, so it belongs to the
            // sheet and goes away with it.
            rewardDialog.show(dialog.childFragmentManager, "")
        }
    }
}
