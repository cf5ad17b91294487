/*
 * Evaluated JavaScript results are discarded here; the callback does nothing.
 */
package app.listeners

import android.webkit.ValueCallback

/** For scripts whose result nobody reads. */
class NullJsResultCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {}
}
