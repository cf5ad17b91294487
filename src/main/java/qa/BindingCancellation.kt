package qa

import da.Consumer
import kotlin.jvm.internal.Lambda

class BindingCancellation(val binding: MainBinding) : Lambda<Unit>(1), Consumer<Throwable?, Unit> {
        /**
         * Releases the binding for any cause, including a null one.
         */
        override fun invoke(cause: Throwable?) {
            binding.release()
        }
    }
