/*
 * When invoked, closes the preview's dialog if one is open, then runs the file deletion in the
 * fragment's lifecycle scope.
 */
package app.media

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class DeleteAndDismissLambda(private val fragment: MediaPreviewFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.dialog?.dismiss()
        fragment.lifecycleScope.launch { DeleteFileAction(fragment).run() }
    }
}
