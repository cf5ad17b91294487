/*
 * Bridges a coroutine Deferred to Guava's ListenableFuture through CallbackToFutureAdapter. The
 * completion handler is registered on the Deferred, and the value the block returns serves only as
 * the future's debug label in toString.
 */
package app.future

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Deferred

/**
 * A future that follows this Deferred: CompleterCallback settles it when the Deferred completes.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Deferred<T>.asListenableFuture(tag: Any? = "Deferred.asListenableFuture"): ListenableFuture<T> =
    CallbackToFutureAdapter.getFuture { completer ->
        invokeOnCompletion(CompleterCallback(completer as CallbackToFutureAdapter.Completer<Any>, this as Deferred<Any>))
        tag
    }
