/*
 * Lists the permission names that need a settings screen rather than the runtime dialog, two small
 * list builders, and the mapping from a permission to the settings Intent that can grant it.
 * PermissionRequest and PermissionHelper both test membership in special, so adding a name here
 * changes how both treat it.
 */
package permission

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object PermissionList {
    /** Permissions that are granted in a settings screen, not by the runtime dialog. */
    val special = setOf(
        "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS",
        "android.permission.SCHEDULE_EXACT_ALARM",
        "android.permission.NOTIFICATION_SERVICE"
    )

    /**
     * Copies the array's elements into a new mutable ArrayList; an empty array gives an empty
     * list.
     */
    fun asArrayList(permissions: Array<String>): ArrayList<String> = arrayListOf(*permissions)

    fun asList(vararg permissions: String): List<String> = permissions.toList()

    /** The settings screen where the first of these permissions is granted. */
    fun settingsIntent(context: Context, permissions: List<String>): Intent {
        val uri = Uri.parse("package:" + context.packageName)
        // Only the first name picks the screen. The battery and exact-alarm screens take the app's
        // package URI, notifications take the package as an extra, and an empty list or any other
        // name opens the app's details page.
        return when (permissions.firstOrNull()) {
            "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS" ->
                Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, uri)
            "android.permission.SCHEDULE_EXACT_ALARM" -> Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, uri)
            "android.permission.NOTIFICATION_SERVICE" -> Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            else -> Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
        }
    }
}
