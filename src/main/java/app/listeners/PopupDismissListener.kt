/*
 * Restores the activity window to full opacity when the overflow popup closes, whatever alpha was
 * set before.
 */
package app.listeners

import android.widget.PopupWindow
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.WhatsWebActivity

/** Undoes the dimming of the window when the overflow popup closes. */
class PopupDismissListener(private val activity: WhatsWebActivity) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        val attributes = activity.window.attributes
        attributes.alpha = 1f
        // Assigning the attributes back is what applies the new alpha; changing the field alone
        // leaves the window as it was.
        activity.window.attributes = attributes
    }
}
