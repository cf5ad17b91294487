/*
 * Opens the messenger from the chat detail screen. The target is always cast to
 * ChatDetailActivity, so any other type throws.
 */
package app.listeners

import android.view.View
import whatsapp.web.whatsweb.clonewa.dualchat.service.MyNotificationService
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.ChatDetailActivity

/** kind 0: the chat screen's button that opens the messenger, when it is installed. */
class TitleClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = target as ChatDetailActivity
        // getLaunchIntentForPackage returns null when the package is missing or has no launcher
        // activity, and the click then does nothing.
        activity.packageManager.getLaunchIntentForPackage(MyNotificationService.WHATSAPP)?.let { activity.startActivity(it) }
    }
}
