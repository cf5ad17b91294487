/*
 * A callback that ignores its Throwable and resumes the coordinator with the value captured at
 * construction.
 */
package qa

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ValueCancellation(
    val coordinator: Coordinator,
    val value: Any?,
) : Lambda<Unit>(1), Function1<Throwable?, Unit> {
        override fun invoke(cause: Throwable?) {
            coordinator.resume(value)
        }
    }
