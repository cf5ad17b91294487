/*
 * A confirm callback with an empty body, kept for callers that require one.
 */
package app.media

/** The "how it works" dialog's confirm: the button itself closes the dialog, nothing else is due. */
class ConfirmListener : () -> Unit {
    override fun invoke() {}
}
