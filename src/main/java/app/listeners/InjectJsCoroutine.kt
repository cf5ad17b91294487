/*
 * A null webView skips the evaluation but not the loop. delay is where cancellation ends the loop,
 * and each result goes to a NullJsResultCallback.
 */
package app.listeners

import kotlinx.coroutines.delay
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.WhatsWebActivity

/** Injects the "action" script into the web client once a second until its job is cancelled. */
class InjectJsCoroutine(private val activity: WhatsWebActivity, private val js: String) {
    suspend fun run() {
        while (true) {
            activity.webView?.evaluateJavascript(js, NullJsResultCallback())
            delay(1000)
        }
    }
}
