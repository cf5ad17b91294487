/*
 * Closes the confirm dialog, then reloads the web view's page; a null web view skips only the
 * reload.
 */
package app.listeners

import app.dialog2.ConfirmDialogFragment
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.WhatsWebActivity

/** Closes the dialog and reloads the page. */
class ReloadWebAction(private val dialog: ConfirmDialogFragment, private val activity: WhatsWebActivity) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        activity.webView?.reload()
    }
}
