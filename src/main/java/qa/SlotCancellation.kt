/*
 * A one-argument callback that ignores the Throwable it receives and resumes the coordinator with
 * the slot's value as read at call time.
 */
package qa

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import qa.Coordinator.Slot

class SlotCancellation(
    val coordinator: Coordinator,
    val slot: Slot,
) : Lambda<Unit>(1), Function1<Throwable?, Unit> {
        override fun invoke(cause: Throwable?) {
            coordinator.resume(slot.value)
        }
    }
