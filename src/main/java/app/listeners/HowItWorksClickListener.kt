/*
 * Dismisses the popup before building the dialog, so the two are never shown together. The
 * dialog's OK button has no listener and just closes it.
 */
package app.listeners

import android.view.View
import android.widget.PopupWindow
import androidx.appcompat.app.AlertDialog
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.WhatsWebActivity

/** The popup's "how it works": closes the popup and explains how to link the phone. */
class HowItWorksClickListener(private val popupWindow: PopupWindow, private val activity: WhatsWebActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        popupWindow.dismiss()
        // The dialog takes the activity as its context, so it belongs to that window and not to
        // the popup.
        AlertDialog.Builder(activity)
            .setTitle(R.string.whatsweb_how)
            .setMessage(R.string.whatsweb_how_content)
            .setPositiveButton(R.string.web_ok, null)
            .show()
    }
}
