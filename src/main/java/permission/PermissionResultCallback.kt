/*
 * Implementers must supply onGranted; onDenied, called when nothing was granted, defaults to doing
 * nothing.
 */
package permission

/**
 * The answer to a [PermissionRequest]: the permissions granted, and whether that is all of them.
 */
interface PermissionResultCallback {
    fun onGranted(permissions: ArrayList<String>, allGranted: Boolean)

    fun onDenied() {}
}
