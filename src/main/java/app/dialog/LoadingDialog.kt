package app.dialog

import android.app.Dialog
import android.content.Context

class LoadingDialog(context: Context) :
    Dialog(context, R.style.TransparentDialog) {
    private var dialog: LoadingDialog? = null


    init {
        // Back presses and outside taps do not close it, so it stays until dismissed in code.
        setCancelable(false)
        setContentView(R.layout.progress_view)
    }
}
