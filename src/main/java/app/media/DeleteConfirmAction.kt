/*
 * Closes the confirm dialog, then starts the file deletion coroutine in the fragment's lifecycle
 * scope.
 */
package app.media

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class DeleteConfirmAction(private val fragment: StatusVideoFragment) : () -> Unit {

    override fun invoke() {
        fragment.confirmDialog?.dismiss()
        fragment.lifecycleScope.launch {
            DeleteFileCoroutine(fragment).run()
        }
    }
}
