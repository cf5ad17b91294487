/*
 * Saves the chosen web view mode under WEBVIEW_MODE and then applies it to the activity; a null
 * choice changes nothing.
 */
package app.listeners

import app.core.PreferenceStore
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.WhatsWebActivity

/** The web-mode choice (0 or 1): saved as WEBVIEW_MODE and applied to the web view. */
class WebModeListener(private val activity: WhatsWebActivity) : (Int?) -> Unit {
    override fun invoke(mode: Int?) {
        if (mode == null) return
        PreferenceStore.setPreference(mode, "WEBVIEW_MODE")
        activity.setWebViewMode(mode)
    }
}
