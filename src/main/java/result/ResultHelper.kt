/*
 * A single-method callback for a URI, usable as a lambda, plus a static helper that calls it
 * directly.
 */
package result

import android.net.Uri

/** Receives the folder URI a picker step settles on. */
fun interface ResultCallback {
    fun onResult(uri: Uri)
}

object ResultHelper {
    /** Hands uri to callback on the calling thread. */
    @JvmStatic
    fun dispatch(uri: Uri, callback: ResultCallback) = callback.onResult(uri)
}
