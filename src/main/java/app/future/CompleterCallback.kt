/*
 * Feeds the outcome of a kotlinx Deferred into an androidx Completer, shaped as a completion
 * handler that receives the failure cause or null.
 */
package app.future

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import java.util.concurrent.CancellationException

@OptIn(ExperimentalCoroutinesApi::class)
class CompleterCallback : (Throwable?) -> Unit {
    val completer: Completer<Any>
    val deferred: Deferred<Any>

    override fun invoke(throwable: Throwable?) {
        when {
            // Null means normal completion, so getCompleted returns the value without waiting.
            throwable == null -> {
                // Completer.set drops its references only when it completes the future.
                completer.set(this@CompleterCallback.deferred.getCompleted())
            }

            // On the JVM, kotlinx coroutine cancellation uses this same exception class, so it
            // maps to setCancelled.
            throwable is CancellationException -> {
                completer.setCancelled()
            }

            else -> {
                completer.setException(throwable)
            }
        }
    }

    constructor(completer: Completer<Any>, deferred: Deferred<Any>) {
        this.completer = completer
        this.deferred = deferred
    }
}
