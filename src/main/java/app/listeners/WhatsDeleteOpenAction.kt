/*
 * Dismisses the unlock sheet first, then reuses RewardUnlockAction's check, so the screen opens
 * only when ads are off or the feature is unlocked.
 */
package app.listeners

import app.dialog.WhatsDeleteDialog
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.PermissionActivity

/** The unlock sheet's close (back, or a purchase): closes it, then opens the screen if it is unlocked. */
class WhatsDeleteOpenAction(val activity: PermissionActivity, val dialog: WhatsDeleteDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        RewardUnlockAction(activity, dialog).invoke()
    }
}
