/*
 * Callback that only dismisses the fragment's confirm dialog, when it is set.
 */
package app.media

class DismissDialogAction(private val fragment: StatusVideoFragment) : () -> Unit {

    override fun invoke() {
        fragment.confirmDialog?.dismiss()
    }
}
