// Stands in for kotlinx-coroutines internals that R8 renamed (no public API serves them):
// e_2 = CancelHandler, c2_2 = Waiter, g_2 = OpDescriptor, k0 = the select state symbols
// (STATE_REG / STATE_COMPLETED / STATE_CANCELLED, relocated by R8 into billing's k0).
// Only what pa.a_2 calls.
package ja

import ma.s_2

abstract class e_2 : (Any?) -> Any? {
    abstract fun c(cause: Throwable?)
}

interface c2_2 {
    fun a(segment: s_2<*>, index: Int)
}

open class g_2

object k0 {
    @JvmField val b = Any()
    @JvmField val c = Any()
    @JvmField val d = Any()
}
