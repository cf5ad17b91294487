/*
 * Handles the answer to the battery-optimization request made from MainActivity. When every
 * permission is granted, it records that in analytics and preferences and then requests
 * exact-alarm scheduling, whose answer is only logged.
 */
package app.click

import app.core.AnalyticsReporter
import app.core.Logger
import app.core.PreferenceStore
import permission.PermissionHelper
import permission.PermissionList
import permission.PermissionRequest
import permission.PermissionResultCallback
import whatsapp.web.whatsweb.clonewa.dualchat.MainActivity

class BatteryOptimizationCallback(
    val activity: MainActivity
) : PermissionResultCallback {

    override fun onGranted(permissions: ArrayList<String>, allGranted: Boolean) {
        if (allGranted) {
            AnalyticsReporter.enableNotificationAllowTracking()
            AnalyticsReporter.reportNormalEvent("PowerOpt_Allow")
            // The stored true flag and the exact-alarm request happen only when every requested
            // permission was granted.
            PreferenceStore.setPreference(true, "BATTERY_OPTIMIZATION")
            Logger.info("getExactAlarm getExactAlarm")
            val request = PermissionRequest(activity)
            request.permission("android.permission.SCHEDULE_EXACT_ALARM")
            request.request(ExactAlarmCallback())
        }
        // This check on the battery-optimization permission runs whether or not everything was
        // granted.
        PermissionHelper.check(
            activity,
            PermissionList.asArrayList(
                arrayOf("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS")
            )
        )
    }

    /**
     * A denial takes no action.
     */
    override fun onDenied() {}

    /** The exact-alarm answer is only logged. */
    class ExactAlarmCallback : PermissionResultCallback {
        override fun onGranted(permissions: ArrayList<String>, allGranted: Boolean) =
            Logger.info("exact alarm granted $allGranted")
    }
}
