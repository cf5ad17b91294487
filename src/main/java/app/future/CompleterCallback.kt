package app.future

import app.concurrent.Completer
import app.coroutines.DeferredValue
import java.util.concurrent.CancellationException

/**
 * Completion handler: null completes the future with the deferred's value, CancellationException
 * cancels it, and any other throwable completes it exceptionally.
 */
class CompleterCallback : (Throwable?) -> Unit {
    val completer: Completer<Any>
    val deferred: DeferredValue<Any>

    override fun invoke(throwable: Throwable?) {
        when {
            throwable == null -> {
                val result = this@CompleterCallback.deferred.await()
                // isDone is set even when holder or its future is null.
                completer.isDone = true
                val future = completer.holder?.future
                // References are cleared only when complete returns true. A future already
                // finished keeps tag, holder and source.
                if (future?.complete(result) == true) {
                    completer.tag = null
                    completer.holder = null
                    completer.source = null
                }
            }

            throwable is CancellationException -> {
                completer.isDone = true
                val future = completer.holder?.future
                if (future?.cancel(true) == true) {
                    completer.tag = null
                    completer.holder = null
                    completer.source = null
                }
            }

            else -> {
                completer.isDone = true
                val future = completer.holder?.future
                if (future?.completeExceptionally(throwable) == true) {
                    completer.tag = null
                    completer.holder = null
                    completer.source = null
                }
            }
        }
    }

    constructor(completer: Completer<Any>, deferred: DeferredValue<Any>) {
        this.completer = completer
        this.deferred = deferred
    }
}
