/*
 * Handles the positive button of the notification dialog on MainActivity: it dismisses the dialog,
 * reports the choice, then either requests notification permission or opens settings. On Android
 * 13 and above, a permanently denied POST_NOTIFICATIONS permission leads to a settings screen
 * started for result with code 1025; otherwise a runtime request goes out. Below Android 13,
 * NOTIFICATION_SERVICE is requested instead. Every request reports to NotificationResult, which
 * only logs the answer.
 */
package app.click

import android.content.DialogInterface
import android.os.Build
import app.core.AnalyticsReporter
import app.core.Logger
import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper
import permission.PermissionHelper
import permission.PermissionList
import permission.PermissionRequest
import permission.PermissionResultCallback
import whatsapp.web.whatsweb.clonewa.dualchat.MainActivity

class NotificationDialogClickListener(
    val activity: MainActivity
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        AnalyticsReporter.reportNormalEvent("Notification_Allow")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permissions = PermissionList.asArrayList(arrayOf("android.permission.POST_NOTIFICATIONS"))
            // The list holds only the notification permission, so any is true only when that one
            // permission is permanently denied.
            val permanentDenied = permissions.any { permission ->
                PermissionHelper.checker.isPermanentlyDenied(activity, permission)
            }
            Logger.info("permanentDenied $permanentDenied")
            if (permanentDenied) {
                val intent = PermissionList.settingsIntent(
                    activity, PermissionList.asArrayList(
                        arrayOf("android.permission.NOTIFICATION_SERVICE")
                    )
                )
                activity.startActivityForResult(intent, 1025)
            } else {
                // self is force-unwrapped, so a null value here throws.
                val request = PermissionRequest(activity.self!!)
                request.permission("android.permission.POST_NOTIFICATIONS")
                request.request(NotificationResult)
            }
        } else {
            val request = PermissionRequest(activity.self!!)
            request.permission("android.permission.NOTIFICATION_SERVICE")
            request.request(NotificationResult)
        }
        ThinkingDataAutoTrackHelper.trackDialog(dialog, which)
    }
}

/** The answer to the notification request, logged. */
private object NotificationResult : PermissionResultCallback {
    override fun onGranted(permissions: ArrayList<String>, allGranted: Boolean) {
        Logger.info("notification granted $allGranted")
    }
}
