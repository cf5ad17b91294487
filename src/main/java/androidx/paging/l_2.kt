package androidx.paging

import kotlinx.coroutines.CoroutineScope
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.WhatsView

/**
 * The app's static holder for the web client (kept under its renamed name): the one WhatsView, the web mode,
 * the cached WHATSWEB_HIGH value, the last hasUser report and an app-wide scope for the script loop.
 */
object l_2 {
    @JvmField var a_5: WhatsView? = null
    @JvmField var b: Int = -1
    @JvmField var c: Boolean = false
    @JvmField var d: Boolean? = null
    @JvmField var e: CoroutineScope? = null
}
