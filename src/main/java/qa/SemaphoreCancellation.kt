package qa

import kotlin.jvm.functions.Function1 as Consumer
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.sync.Semaphore as MainBinding

class BindingCancellation(val binding: MainBinding) : Lambda<Unit>(1), Consumer<Throwable?, Unit> {
        /**
         * Releases the binding for any cause, including a null one.
         */
        override fun invoke(cause: Throwable?) {
            binding.release()
        }
    }
