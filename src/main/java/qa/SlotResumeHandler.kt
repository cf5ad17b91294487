package qa

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import qa.Coordinator.Slot

class SlotResumeHandler(
    val coordinator: Coordinator,
    val slot: Slot,
) : Lambda<Unit>(1), Function1<Throwable?, Unit> {
    /**
     * The cause is ignored; whatever the slot holds is both stored and resumed.
     */
    override fun invoke(cause: Throwable?) {
        // Store the slot's value in the coordinator before resuming with it.
        Coordinator._state.set(coordinator, slot.value)
        coordinator.resume(slot.value)
    }
}
