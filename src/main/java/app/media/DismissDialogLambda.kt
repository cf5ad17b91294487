/*
 * Closes the preview fragment's dialog when invoked, and does nothing when there is no dialog.
 */
package app.media

class DismissDialogLambda(private val fragment: MediaPreviewFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.dialog?.dismiss()
    }
}
