/*
 * Two constant codes for whether a status item is saved, compared by value.
 */
package app.constant

/** The statue of a StatusMediaBean: whether the status is already saved in the app's folder. */
object StatusType {
    const val DOWNLOADED = 1
    const val NOT_DOWNLOADED = 2
}
