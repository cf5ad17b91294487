/*
 * Holds its state in one volatile field changed only through an AtomicReferenceFieldUpdater with
 * compare-and-set retry loops. d appends a value to a list held in state, c replaces the state
 * with k0.d, and invoke forwards a cause to c. Concurrent callers re-read and retry instead of
 * blocking.
 */
package pa

import ja.c2_2
import ja.e_2
import ja.g_2
import ja.k0
import ma.s_2
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class a_2<R> : e_2(), b_2,
    c2_2 {

    inner class a_3 {

    }

    @Volatile
    private var state: Any? = null

    // Returns 3 when already completed, 2 when cancelled, 1 once the value has been queued
    fun d(value: Any?): Int {
        while (true) {
            val currentState = stateUpdater.get(this)
            // A g_2 state makes the loop spin and re-read until another thread replaces it.
            if (currentState is g_2) {
                continue
            }
            if (currentState == k0.c || currentState is a_2<*>.a_3) return 3
            if (currentState == k0.d) return 2
            if (currentState == k0.b) {
                // From k0.b the first value becomes a one-element list; from a list, a copy with
                // the value appended is swapped in, so a list already published is never changed.
                if (stateUpdater.compareAndSet(this, currentState, listOf(value))) return 1
            } else if (currentState is List<*>) {
                val newList = ArrayList<Any?>(currentState.size + 1).apply {
                    addAll(currentState)
                    add(value)
                }
                if (stateUpdater.compareAndSet(this, currentState, newList)) return 1
            } else {
                throw IllegalStateException("Unexpected state: $currentState")
            }
        }
    }

    override fun a(segment: s_2<*>, index: Int) {
    }

    override fun b(value: Any?, result: Any?): Boolean {
       return (d(value) == 0)
    }

    override fun getContext(): kotlin.coroutines.CoroutineContext? {
        return null
    }

    override fun c(cause: Throwable?) {
        // Move to the cancelled state unless the completed state has been reached
        while (true) {
            val currentState = stateUpdater.get(this)
            // Only the k0.c state ends the loop without change; any other state, including a list
            // of queued values, is replaced by k0.d.
            if (currentState === k0.c) return
            if (stateUpdater.compareAndSet(this, currentState, k0.d)) return
        }
    }

    override fun invoke(cause: Any?): Any? {
        this.c(cause as Throwable?)
        return Unit;
    }

    companion object {
        /**
         * The updater finds the field named state by reflection, so renaming that field makes
         * newUpdater throw when the class initialises.
         */
        @JvmField
        val stateUpdater: AtomicReferenceFieldUpdater<a_2<*>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(
                a_2::class.java,
                Any::class.java,
                "state"
            )
    }

}
