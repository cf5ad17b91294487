/*
 * Dismisses the confirmation first, then clears the process-wide cookies and web storage before
 * wiping the view's cache and history, so the page reloads with no stored session. If webView is
 * null, the page is left alone.
 */
package app.listeners

import android.webkit.CookieManager
import android.webkit.WebStorage
import app.dialog2.ConfirmDialogFragment
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.WhatsWebActivity

/** Clears the web client's cookies, storage and cache (which signs it out), then loads the page again. */
class ClearWebDataAction(private val dialog: ConfirmDialogFragment, private val activity: WhatsWebActivity) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        CookieManager.getInstance().removeAllCookies(null)
        WebStorage.getInstance().deleteAllData()
        activity.webView?.apply {
            clearCache(true)
            clearHistory()
            loadUrl("https://web.whatsapp.com//")
        }
    }
}
