/*
 * Answers whether permissions are granted. Three special names are checked through a system
 * service instead of the package manager: battery-optimization exemption through PowerManager,
 * exact alarms through AlarmManager, and notifications through NotificationManagerCompat. Every
 * other name goes to checkSelfPermission. hasPermissions needs every entry to pass, so an empty
 * list counts as granted.
 */
package permission

import android.app.Activity
import android.app.AlarmManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.PowerManager
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

object PermissionHelper {
    /**
     * checker is the object itself, so PermissionHelper.checker.isGranted and
     * PermissionHelper.isGranted run the same code.
     */
    val checker = this

    /**
     * Below Android 12 exact alarms need no grant, so SCHEDULE_EXACT_ALARM reports true there
     * without asking AlarmManager.
     */
    fun isGranted(context: Context, permission: String): Boolean = when (permission) {
        "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS" ->
            (context.getSystemService(Context.POWER_SERVICE) as PowerManager)
                .isIgnoringBatteryOptimizations(context.packageName)
        "android.permission.SCHEDULE_EXACT_ALARM" -> Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
            (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).canScheduleExactAlarms()
        "android.permission.NOTIFICATION_SERVICE" -> NotificationManagerCompat.from(context).areNotificationsEnabled()
        else -> ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    fun hasPermissions(context: Context, permissions: List<String>): Boolean =
        permissions.all { isGranted(context, it) }

    /** Whether these permissions are granted; the battery flow asks again on its next start when not. */
    fun check(context: Context, permissions: List<String>): Boolean = hasPermissions(context, permissions)

    /** Denied, and the system no longer shows its dialog for it: only the settings screen can grant it. */
    fun isPermanentlyDenied(activity: Activity, permission: String): Boolean =
        !isGranted(activity, permission) && permission !in PermissionList.special &&
            !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
}
