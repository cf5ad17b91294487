/*
 * Screen helpers: copyText replaces the system clipboard's primary clip, shareText sends plain
 * text through a chooser, and showKeyboard focuses a view before asking for the soft keyboard.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.activity

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils

/** Text helpers of the screens: the clipboard and the share sheet. */
object TextHelper {
    fun copyText(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The app's package name becomes the clip label, and the new clip replaces whatever was
        // there.
        clipboard.setPrimaryClip(ClipData.newPlainText(context.packageName, text))
    }

    fun shareText(context: Context, text: String, tips: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        // A chooser titled with tips makes the user pick the target app every time.
        context.startActivity(Intent.createChooser(send, tips))
    }
}

/** Puts the focus in view and opens the keyboard for it. */
fun showKeyboard(activity: Activity, view: View) {
    // Focus first, because the soft keyboard attaches to the focused view.
    view.requestFocus()
    KeyboardUtils.showSoftInput(view)
}
