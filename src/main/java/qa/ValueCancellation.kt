package qa

import kotlin.jvm.functions.Function1 as Consumer
import kotlin.jvm.internal.Lambda

class ValueCancellation(
    val coordinator: Coordinator,
    val value: Any?,
) : Lambda<Unit>(1), Consumer<Throwable?, Unit> {
        /**
         * Resumes with the value captured at construction, whatever the cause.
         */
        override fun invoke(cause: Throwable?) {
            coordinator.resume(value)
        }
    }
