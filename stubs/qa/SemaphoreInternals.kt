// Stands in for kotlinx.coroutines.sync internals (private there, R8-renamed into qa):
// SemaphoreSupport = the file class SemaphoreKt that owns createSegment, SemaphoreSegment = its
// segment, Coordinator = the mutex/select owner that the cancellation handlers resume.
// Only what qa's handlers and factories call.
package qa

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class SemaphoreSupport

class SemaphoreSegment(val id: Long, val prev: SemaphoreSegment?, val pointers: Int)

class Coordinator {
    @Volatile @JvmField var state: Any? = null

    class Slot(@JvmField val value: Any?)

    fun resume(value: Any?) {
        state = value
    }

    companion object {
        @JvmField
        val _state: AtomicReferenceFieldUpdater<Coordinator, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(Coordinator::class.java, Any::class.java, "state")
    }
}
