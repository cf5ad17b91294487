/*
 * Copies each page title the web view reports into the agreement screen's title bar.
 */
package app.listeners

import android.webkit.WebChromeClient
import android.webkit.WebView
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.AgreementActivity

/** Shows the loaded page's title in the agreement screen's title bar. */
class TitleChromeClient(val activity: AgreementActivity) : WebChromeClient() {
    override fun onReceivedTitle(view: WebView, title: String?) {
        super.onReceivedTitle(view, title)
        // A null title leaves the bar's previous text in place.
        if (title != null) activity.binding.titleBar.setTitleText(title)
    }
}
