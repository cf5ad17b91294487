// Stands in for kotlinx.coroutines.selects.SelectInstance (R8-renamed): only what pa.a_2 overrides.
package pa

import kotlin.coroutines.CoroutineContext

interface b_2 {
    fun b(value: Any?, result: Any?): Boolean
    fun getContext(): CoroutineContext?
}
