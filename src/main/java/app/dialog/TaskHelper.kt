/*
 * First tries an ACTION_VIEW intent pinned to the store package. When that app is missing,
 * startActivity throws ActivityNotFoundException and the same package id opens as a web page
 * instead.
 */
package app.dialog

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/** Opens the app's store page: the store app if present, else its web page. */
object TaskHelper {
    fun openPlayStore(activity: Activity, packageName: String) {
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            .setPackage("com.android.vending")
        try {
            activity.startActivity(market)
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            )
        }
    }
}
