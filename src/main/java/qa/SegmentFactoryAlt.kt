/*
 * Behaves like SegmentFactory: called with an id and a possibly null previous segment, it returns
 * a new SemaphoreSegment with 0 as the third argument.
 */
package qa

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

object SegmentFactoryAlt : FunctionReferenceImpl(
    2,
    SemaphoreSupport::class.java,
    "createSegment",
    "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
    1,
), Function2<Long, SemaphoreSegment?, Any?> {
    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment = SemaphoreSegment(id, prev, 0)
}
