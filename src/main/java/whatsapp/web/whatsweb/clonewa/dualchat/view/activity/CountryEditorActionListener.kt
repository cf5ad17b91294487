/*
 * Handles the keyboard's action key on the country search field by hiding the soft keyboard.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.activity

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils

/** The keyboard's search key only closes the keyboard: the list already follows the text. */
class CountryEditorActionListener : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Any other action returns false, so the field keeps its default handling.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false
        KeyboardUtils.hideSoftInput(v)
        return true
    }
}
