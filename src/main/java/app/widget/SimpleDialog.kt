/*
 * Builder fields are read only when build() runs, so set them first; each build makes a new
 * AlertDialog. The confirm callback fires when the button is pressed.
 */
package app.widget

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AlertDialog

/** A message dialog with one confirm button. */
object SimpleDialog {

    class DialogBuilder(private val context: Context) {
        var title: String? = null
        private var content: String? = null
        var cancelable: Boolean = false
        var confirmText: String? = null
        var confirmListener: (() -> Unit)? = null

        fun setContent(content: String) {
            this.content = content
        }

        /** Puts back the defaults that the caller may change afterwards. */
        fun prepare() {
            cancelable = false
            confirmListener = null
        }

        fun build(): Dialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(content)
            .setPositiveButton(confirmText) { _, _ -> confirmListener?.invoke() }
            .create().apply {
                // One flag governs both back-press and outside-touch dismissal; with the default
                // false, only the button closes the dialog.
                setCancelable(cancelable)
                setCanceledOnTouchOutside(cancelable)
            }
    }
}
