/*
 * Bridges an OutcomeReceiver callback to a suspended coroutine, using the object itself as an
 * AtomicBoolean flag. Whichever of onResult or onError first flips it from false to true resumes
 * the continuation; any later call finds it set and does nothing, so the continuation is resumed
 * once.
 */
package app.coroutines

import android.os.OutcomeReceiver
import androidx.annotation.RequiresApi
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation
import java.util.concurrent.atomic.AtomicBoolean

@RequiresApi(31)
class OutcomeReceiverContinuation<R, E> (
    continuation: CancellableContinuation<R>
): OutcomeReceiver<R, E>, AtomicBoolean(false) where E : Throwable {

    val continuation: Continuation<R> = continuation

    override fun onError(error: E) {
        if (compareAndSet(false, true)) {
            continuation.resumeWith(Result.failure(error))
        }
    }

    override fun onResult(result: R) {
        if (compareAndSet(false, true)) {
            continuation.resumeWith(Result.success(result))
        }
    }

    override fun toString(): String = "ContinuationOutcomeReceiver(outcomeReceived = ${get()})"
}
