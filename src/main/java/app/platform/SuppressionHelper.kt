package app.platform

import app.random.ThreadLocalRandom2

import java.lang.reflect.Method

import kotlin.random.Random

open class SuppressionHelper {

    /**
     * Adds `exception` to the throwables suppressed by `cause` when the
     * runtime provides Throwable.addSuppressed; failures of the call propagate.
     */
    open fun addSuppressedSafely(cause: Throwable, exception: Throwable) {
        // Null when Throwable has no one-argument addSuppressed method. In that case nothing is
        // recorded and no error is raised.
        ReflectionCache.addSuppressedMethod?.invoke(cause, exception)
    }

    /**
     * Each call returns a new instance.
     */
    open fun createRandom(): Random {
        return ThreadLocalRandom2()
    }

    // Looks up the suppression methods of Throwable once via reflection
    object ReflectionCache {
        @JvmField
        val addSuppressedMethod: Method?

        init {
            val throwableMethods = Throwable::class.java.methods
            var found: Method? = null
            for (method in throwableMethods) {
                // Matching on the Throwable parameter picks addSuppressed(Throwable) by exact
                // signature.
                if (method.name == "addSuppressed" && method.parameterTypes.size == 1
                    && method.parameterTypes[0] == Throwable::class.java
                ) {
                    found = method
                    break
                }
            }
            addSuppressedMethod = found

            for (method in throwableMethods) {
                if (method.name == "getSuppressed") {
                    break
                }
            }
        }
    }
}
