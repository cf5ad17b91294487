/*
 * Collects permission names by chaining, then request splits them into runtime and special ones.
 * Missing runtime permissions go to the system dialog first, and its result starts the special
 * step. That step opens one settings screen for any special permissions still missing, and that
 * screen's result runs finish. finish checks every collected name again, so the callback gets
 * exactly what is granted at the end.
 */
package permission

import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Asks for permissions: runtime ones through the system dialog, special ones through their settings
 * screen, one after another, then tells [PermissionResultCallback] what was granted.
 */
open class PermissionRequest(private val activity: ComponentActivity) {
    private val permissions = ArrayList<String>()

    fun permission(permission: String): PermissionRequest {
        permissions.add(permission)
        return this
    }

    fun request(callback: PermissionResultCallback) {
        // A nanoTime suffix gives each call its own registry key, so two requests on one activity
        // don't share a launcher; the settings step appends -settings to keep its key apart.
        val key = "permission_request_" + System.nanoTime()
        val (special, runtime) = permissions.partition { it in PermissionList.special }
        // Example: asking for camera and battery with only camera granted gives
        // onGranted([camera], false); with nothing granted, or with no permissions added at all,
        // onDenied runs.
        val finish = {
            val granted = ArrayList(permissions.filter { PermissionHelper.isGranted(activity, it) })
            if (granted.isEmpty()) callback.onDenied() else callback.onGranted(granted, granted.size == permissions.size)
        }
        val askSpecial = {
            val missing = special.filterNot { PermissionHelper.isGranted(activity, it) }
            if (missing.isEmpty()) {
                finish()
            } else {
                // Only one settings screen opens even when several special permissions are
                // missing.
                activity.activityResultRegistry.register("$key-settings", ActivityResultContracts.StartActivityForResult()) {
                    finish()
                }.launch(PermissionList.settingsIntent(activity, missing))
            }
        }
        val missing = runtime.filterNot { PermissionHelper.isGranted(activity, it) }
        // When every runtime permission is already held the dialog is skipped, and if nothing at
        // all is missing, finish runs synchronously inside request.
        if (missing.isEmpty()) {
            askSpecial()
        } else {
            activity.activityResultRegistry.register(key, ActivityResultContracts.RequestMultiplePermissions()) {
                askSpecial()
            }.launch(missing.toTypedArray())
        }
    }
}
