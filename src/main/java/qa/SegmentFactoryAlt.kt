package qa

import da.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl

object SegmentFactoryAlt : FunctionReferenceImpl(
    2,
    SemaphoreSupport::class.java,
    "createSegment",
    "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
    1,
), SuspendFunction<Long, SemaphoreSegment?, SemaphoreSegment> {
    /**
     * Same construction as SegmentFactory, so both give identical segments for identical
     * arguments.
     */
    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment = SemaphoreSegment(id, prev, 0)
}
