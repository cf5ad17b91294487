/*
 * Wraps AlertDialog.Builder in two steps, prepare and then build, on one stored builder.
 */
package customdialog

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/** A titled message dialog with one confirm button. */
class CustomDialog {
    class DialogBuilder(val context: Context) {
        var title: String? = null
        var content: String? = null
        var cancelable = true
        var positiveText: String? = null
        var positiveListener: DialogInterface.OnClickListener? = null
        private var builder: AlertDialog.Builder? = null

        /** Takes the title and the content; the button and cancelable come in build(). */
        fun prepare() {
            builder = AlertDialog.Builder(context).setTitle(title).setMessage(content)
        }

        fun build(): AlertDialog {
            // Needs prepare to have run first: otherwise builder is null and the !! throws
            // NullPointerException. A title or content changed after prepare is not seen here.
            return builder!!.setCancelable(cancelable).setPositiveButton(positiveText, positiveListener).create()
        }
    }
}
