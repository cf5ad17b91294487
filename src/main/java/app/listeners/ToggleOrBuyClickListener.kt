/*
 * One listener serves two screens and kind picks the branch. It either flips the chat screen's
 * query flag and reloads, or starts the unlock sheet's purchase launcher.
 */
package app.listeners

import android.view.View
import app.dialog.WhatsDeleteDialog
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.ChatDetailActivity

/** kind 0: the chat screen switches between all its messages and the other query; else: the unlock sheet's buy. */
class ToggleOrBuyClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 0) {
            val activity = target as ChatDetailActivity
            activity.useAlternateQuery = !activity.useAlternateQuery
            // initData reads the flag set on the line above, so flipping must come first.
            activity.initData()
        } else {
            val dialog = target as WhatsDeleteDialog
            // With a null launcher the buy tap does nothing.
            dialog.buyLauncher?.launch(1 to "whatsdelete")
        }
    }
}
