/*
 * Opens the status saver app when its configured package is installed, and otherwise opens the
 * configured tracking link in any app that can handle it. It then logs a status-saver event with
 * mode download.
 */
package app.click

import android.content.Intent
import android.net.Uri
import tracking.DeviceInfoHelper
import app.config.AppInitializer
import whatsapp.web.whatsweb.clonewa.dualchat.MainActivity
import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication

class OpenStatusSaverAction(
    val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        val appConfig = AppInitializer.matrixLinkDtp()
        val statusSaverPackage =
            appConfig?.status_saver?.package_name
        val packageManager = activity.packageManager
        // The package counts as installed only if the package manager returns a launch intent for
        // it.
        if (statusSaverPackage != null && packageManager.getLaunchIntentForPackage(statusSaverPackage) != null) {
            val intent =
                appConfig?.status_saver?.package_name?.let {
                    activity.packageManager
                        .getLaunchIntentForPackage(it)
                }
            if (intent != null) {
                activity.startActivity(intent)
            }
        } else {
            // A null link, or one that no activity can handle, means nothing is opened.
            val uri = appConfig?.status_saver?.track_link
            if (uri != null) {
                val parse = Uri.parse(uri)

                val intent = Intent(Intent.ACTION_VIEW, parse)
                if (intent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(intent)
                }
            }
        }
        // The event is tracked even when nothing was opened, and the mode field is skipped if
        // baseJson returns null.
        val jsonObject = DeviceInfoHelper.baseJson()
        jsonObject?.put("mode", "download")
        MyApplication.getAnalyticsSdk()
            .track("Tracking_StatusSaver", jsonObject)
    }
}
