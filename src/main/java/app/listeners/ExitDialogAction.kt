/*
 * Finishes the activity when invoked; the dialog itself is not dismissed here.
 */
package app.listeners

import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.WhatsWebActivity

/** Run when the exit dialog's leave action closes the web client: the screen finishes. */
class ExitDialogAction(private val activity: WhatsWebActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
