/*
 * A PermissionRequest whose addPermission adds a name but returns nothing, so calls to it don't
 * chain.
 */
package permission

import androidx.activity.ComponentActivity

/** The media-storage request of the permission screen. */
class StoragePermissionRequest(activity: ComponentActivity) : PermissionRequest(activity) {
    fun addPermission(permission: String) {
        permission(permission)
    }
}
