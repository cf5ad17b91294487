/*
 * A one-argument function object that gives back one permit to the held semaphore when invoked, as
 * a cancellation handler.
 */
package qa

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.sync.Semaphore

class SemaphoreCancellation(val semaphore: Semaphore) : Lambda<Unit>(1), Function1<Throwable?, Unit> {
        /**
         * Releases the semaphore for any cause, including a null one.
         */
        override fun invoke(cause: Throwable?) {
            semaphore.release()
        }
    }
