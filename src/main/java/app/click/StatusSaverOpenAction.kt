/*
 * Opens StatusSaverActivity from MainActivity once media access is in place, plus storage access
 * above Android 10; otherwise it sends the user to PermissionActivity with type 1. When an
 * interstitial ad can be shown, the activity starts with its ad flag false and the ad shows right
 * after; otherwise the flag is true. An open event is tracked in every case.
 */
package app.click

import android.content.Intent
import android.os.Build
import ads2.AdManager
import app.core.PermissionChecker
import tracking.DeviceInfoHelper
import whatsapp.web.whatsweb.clonewa.dualchat.MainActivity
import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.PermissionActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.StatusSaverActivity

class StatusSaverOpenAction(
    val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        val contentResolver = activity.contentResolver
        // Folder access is only checked above Android 10
        val needsPermission = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            // Unlike the kind 0 branch of ActionClickListener2, notification-listener access is
            // not required here.
            PermissionChecker.needsMediaPermission() || PermissionChecker.needsStoragePermission(contentResolver)
        } else {
            PermissionChecker.needsMediaPermission()
        }
        if (needsPermission) {
            val intent = Intent(activity, PermissionActivity::class.java)
            intent.putExtra("type", 1)
            activity.startActivity(intent)
        } else {
            if (AdManager.canShowAd(activity, "SHOW_NATIVE_INTERSTITIAL_AD", "StatusSaverActivity")) {
                val intent = Intent(activity, StatusSaverActivity::class.java)
                intent.putExtra("ACTIVITY_SHOW_AD", false)
                activity.startActivity(intent)
                AdManager.showAd(
                    activity,
                    "SHOW_NATIVE_INTERSTITIAL_AD",
                    "StatusSaverActivity"
                )
            } else {
                val intent = Intent(activity, StatusSaverActivity::class.java)
                intent.putExtra("ACTIVITY_SHOW_AD", true)
                activity.startActivity(intent)
            }
        }
        // The event is sent whichever screen opened, and the mode field is skipped if baseJson
        // returns null.
        val jsonObject = DeviceInfoHelper.baseJson()
        jsonObject?.put("mode", "open")
        MyApplication.getAnalyticsSdk()
            .track("Tracking_StatusSaver", jsonObject)
    }
}
