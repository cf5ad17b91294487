/*
 * Decides which links stay inside the web view and records every finished load on the activity,
 * which also clears its reload flag.
 */
package app.listeners

import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.WhatsWebActivity

/** Keeps WhatsApp's own pages in the view and opens other links outside the app. */
class WhatsWebViewClient(private val activity: WhatsWebActivity) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // A URL without a host, such as a data or about URL, loads in the view.
        val host = request.url.host ?: return false
        // The leading dot in the suffix check means web.whatsapp.com passes but notwhatsapp.com
        // does not.
        if (host == "whatsapp.com" || host.endsWith(".whatsapp.com")) return false
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, request.url))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
        // True is returned even when no app took the link, so the view never loads an outside page
        // itself.
        return true
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        activity.loadedUrls.add(url)
        activity.needsReload = false
    }
}
