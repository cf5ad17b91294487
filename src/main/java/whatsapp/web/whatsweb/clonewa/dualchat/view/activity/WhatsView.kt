/*
 * Configures a WebView for the page's scripts and exposes Bridge to them. Each bridge call
 * forwards to the one registered WhatsViewCallback if there is one, and does nothing otherwise. A
 * signed-in report from the page also posts LoginReportTask onto this view's UI thread while
 * firstUser is true.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.activity

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.JavascriptInterface
import android.webkit.WebView
import app.report.LoginReportTask

/**
 * The app's one WebView for WhatsApp Web. The injected scripts report through the "WhatsView" bridge; the
 * first time a user shows, the login report is posted.
 */
@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
class WhatsView(context: Context) : WebView(context) {

    /** True until this view's first login has been reported. */
    var firstUser = true

    private var callback: WhatsViewCallback? = null

    init {
        // The page needs JavaScript. DOM storage and the database let it keep its local data
        // between loads.
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        // Scripts call these methods through the global object named WhatsView.
        addJavascriptInterface(Bridge(), "WhatsView")
    }

    /**
     * Passing null detaches the screen, after which bridge calls are ignored.
     */
    fun setCallBackListener(callback: WhatsViewCallback?) {
        this.callback = callback
    }

    interface WhatsViewCallback {
        fun download(base64: String, mimeType: String, suffix: String, optionalName: String?)
        fun onQrcodeLoaded()
        fun hasUser(hasUser: Boolean)
        fun onShowBack(show: Boolean)
    }

    /** What the page calls; WebView calls these on a background thread. */
    inner class Bridge {
        /**
         * The elvis on Unit keeps the return type Unit whether or not a callback is set.
         */
        @JavascriptInterface
        fun download(base64: String, mimeType: String, suffix: String, name: String?) =
            callback?.download(base64, mimeType, suffix, name) ?: Unit

        @JavascriptInterface
        fun onQrcodeLoaded() = callback?.onQrcodeLoaded() ?: Unit

        @JavascriptInterface
        fun hasUser(hasUser: Boolean) {
            callback?.hasUser(hasUser)
            // The report is posted to the view's message queue, moving it from the bridge thread
            // to the UI thread.
            if (hasUser && firstUser) post(LoginReportTask(true, this@WhatsView))
        }

        @JavascriptInterface
        fun onShowBack(show: Boolean) = callback?.onShowBack(show) ?: Unit
    }
}
