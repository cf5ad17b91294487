/*
 * A two-argument function object that refers to SemaphoreSupport.createSegment and builds a new
 * SemaphoreSegment from an id and the previous segment, passing 0 as the third argument.
 */
package qa

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

object SegmentFactory : FunctionReferenceImpl(
    2,
    SemaphoreSupport::class.java,
    "createSegment",
    "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
    1,
), Function2<Long, SemaphoreSegment?, Any?> {
    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment = SemaphoreSegment(id, prev, 0)
}
