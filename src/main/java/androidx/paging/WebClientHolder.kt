/*
 * Holds process-wide mutable state for the web client. Each @JvmField is a plain static field that
 * callers read and write directly, with no locking.
 */
package androidx.paging

import kotlinx.coroutines.CoroutineScope
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.WhatsView

/**
 * The app's static holder for the web client: the one WhatsView, the web mode,
 * the cached WHATSWEB_HIGH value, the last hasUser report and an app-wide scope for the script loop.
 */
object WebClientHolder {
    @JvmField var webView: WhatsView? = null
    @JvmField var webViewMode: Int = -1
    @JvmField var whatsWebHigh: Boolean = false
    /**
     * Stays null until a caller stores a report.
     */
    @JvmField var hasUser: Boolean? = null
    @JvmField var scriptScope: CoroutineScope? = null
}
