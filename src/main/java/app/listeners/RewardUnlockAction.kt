/*
 * A callback run after the unlock sheet closes. It checks the global ad switch and the stored
 * unlock flag, and if either holds, it opens the deleted-messages screen with an ad extra and then
 * finishes the permission screen.
 */
package app.listeners

import android.content.Intent
import ads2.AdManager
import app.core.PreferenceStore
import app.dialog.WhatsDeleteDialog
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.PermissionActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.WhatsDeleteActivity

/** When the unlock sheet goes away: opens the deleted messages if premium or the unlock now allows it. */
class RewardUnlockAction(val activity: PermissionActivity, val dialog: WhatsDeleteDialog) : () -> Unit {
    override fun invoke() {
        // Once the screen is open (a reward unlocks, then the sheet closes) it is not opened twice.
        if (!activity.isFinishing && (AdManager.adDisabled || PreferenceStore.isWhatsDeleteUnlocked())) {
            activity.startActivity(Intent(activity, WhatsDeleteActivity::class.java).putExtra("ACTIVITY_SHOW_AD", true))
            // Finishing takes the permission screen off the back stack, so Back from the new
            // screen does not return to it.
            activity.finish()
        }
    }
}
