/*
 * Shows a transparent-styled dialog holding `progress_view`; because it is not cancelable, back
 * presses cannot close it and callers must dismiss it themselves.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import whatsapp.web.whatsweb.clonewa.dualchat.R

class LoadingDialog(context: Context) :
    Dialog(context, R.style.TransparentDialog) {
    var dialog: LoadingDialog? = null


    init {
        setCancelable(false)
        setContentView(R.layout.progress_view)
    }
}
