/*
 * Closes the activity behind a `WhatsDeleteDialog` when back is pressed and reports that key as
 * consumed; every other key returns false and passes through.
 */
package app.dialog

import android.content.DialogInterface
import android.view.KeyEvent

class BackKeyListener(private val fragment: WhatsDeleteDialog) : DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        var capture = false
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            fragment.requireActivity().finish()
            capture = true
        }
        return capture
    }
}
