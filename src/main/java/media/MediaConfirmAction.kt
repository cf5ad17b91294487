/*
 * Gives app.media.ConfirmListener a second name in this package.
 */
package media

typealias MediaConfirmAction = app.media.ConfirmListener
