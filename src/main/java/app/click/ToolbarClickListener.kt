/*
 * Handles toolbar and dialog clicks by clickActions: launching WhatsWebActivity through
 * MainActivity's permission launcher, opening notification listener settings, going back on the
 * web screen, acting on a star rating, or sharing a status video. Each branch casts target to its
 * own type, and any value above 3 reaches the share case. Preferences written here record the last
 * web open time and whether the rating dialog was used. The click is reported to the ThinkingData
 * helper after the branch.
 */
package app.click

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import ads2.AdManager
import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper
import com.blankj.utilcode.util.Utils
import app.core.Logger
import app.core.PreferenceStore
import app.dialog.RateUsDialogFragment
import app.media.StatusVideoFragment
import whatsapp.web.whatsweb.clonewa.dualchat.MainActivity
import whatsapp.web.whatsweb.clonewa.dualchat.service.MyNotificationService
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.PermissionActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.WhatsWebActivity

/**
 * 工具栏点击监听器。
 */
class ToolbarClickListener(
    @JvmField val target: Any,
    @JvmField val clickActions: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (clickActions) {
            0 -> {
                val activity = this.target as MainActivity
                val canShowAd =
                    AdManager.canShowAd(activity, "SHOW_NATIVE_INTERSTITIAL_AD", "WhatsWebActivity")
                val launcher = activity.permissionLauncher
                // Both paths launch through permissionLauncher, so the result comes back to
                // MainActivity. Only the path without an ad adds ACTIVITY_SHOW_AD true.
                if (canShowAd) {
                    launcher.launch(Intent(activity, WhatsWebActivity::class.java))
                    AdManager.showAd(activity, "SHOW_NATIVE_INTERSTITIAL_AD", "WhatsWebActivity")
                } else {
                    val intent = Intent(activity, WhatsWebActivity::class.java)
                    intent.putExtra("ACTIVITY_SHOW_AD", true)
                    launcher.launch(intent)
                }

                // After launching, the hand view is hidden and the current time in milliseconds is
                // stored as the last open time.
                activity.binding.handView.setVisibility(View.GONE)
                PreferenceStore.setPreference(
                    System.currentTimeMillis(),
                    "WHATS_WEB_LAST_OPEN_TIME"
                )
            }
            1 -> {
                val activity = this.target as PermissionActivity
                val settingsIntent = Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
                // The component string is the package name, a slash and the service class name. It
                // is passed both as a direct extra and inside a bundle under the
                // show-fragment-args key, so the settings screen gets it in either form.
                val cmp =
                    Utils.getApp().getPackageName() + "/" + MyNotificationService::class.java.getName()
                settingsIntent.putExtra(":settings:fragment_args_key", cmp)
                val bundle = Bundle()
                bundle.putString(":settings:fragment_args_key", cmp)
                settingsIntent.putExtra(":settings:show_fragment_args", bundle)
                // The result returns to PermissionActivity with request code 401.
                activity.startActivityForResult(settingsIntent, 401)
            }
            2 -> {
                val activity = this.target as WhatsWebActivity
                activity.onBackPressed()
            }
            3 -> {
                val dialog = this.target as RateUsDialogFragment
                val rating = dialog.rating
                // Only a rating of exactly 5 opens the store. Ratings 1 to 4 call onRating and
                // dismiss the dialog. Any other value, such as 0, leaves the dialog open and
                // writes no preference.
                if (rating == 5) {
                    val context = dialog.requireContext()
                    try {
                        val pName = Utils.getApp().getPackageName()
                        // The Play Store app intent is tried first. If nothing resolves it, the
                        // web details page is tried, and if that also fails to resolve, nothing
                        // opens.
                        val marketIntent = Intent("android.intent.action.VIEW")
                        marketIntent.setData(Uri.parse("market://details?id=" + pName))
                        marketIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        marketIntent.setPackage("com.android.vending")
                        if (marketIntent.resolveActivity(context.getPackageManager()) != null) {
                            context.startActivity(marketIntent)
                        } else {
                            val webIntent = Intent("android.intent.action.VIEW")
                            webIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            webIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + pName))
                            if (webIntent.resolveActivity(context.getPackageManager()) != null) {
                                context.startActivity(webIntent)
                            }
                        }
                    } catch (e: ActivityNotFoundException) {
                    }

                    // Both flags are written even when no store page could be opened, because an
                    // ActivityNotFoundException above is caught and ignored.
                    PreferenceStore.setPreference(true, "RATE_US_FIVE_STAR")
                    PreferenceStore.setPreference(true, "RATE_US_CLICK")
                    dialog.dismiss()
                } else if (rating in 1..4) {
                    // onRating receives the 1 to 4 value. The dialog is dismissed even when the
                    // callback is null, and only RATE_US_CLICK is stored on this path.
                    val onRating = dialog.onRating

                    if (onRating != null) {
                        onRating.invoke(rating)
                    }

                    dialog.dismiss()
                    PreferenceStore.setPreference(true, "RATE_US_CLICK")
                }
            }
            else -> {
                val fragment = this.target as StatusVideoFragment
                val statusMedia = fragment.statusMedia
                // Sharing needs both statusMedia and its uri string. The string is parsed into a
                // Uri and sent as a stream with a wildcard type through a chooser titled share.
                if (statusMedia != null) {
                    val uri = statusMedia.uri
                    if (uri != null) {
                        val mediaUri = Uri.parse(uri)
                        Logger.info("uri " + mediaUri)
                        val shareIntent = Intent()
                        shareIntent.setAction("android.intent.action.SEND")
                        shareIntent.putExtra("android.intent.extra.STREAM", mediaUri)
                        shareIntent.setType("*/*")
                        val sharingIntent = Intent.createChooser(shareIntent, "share")
                        fragment.startActivity(sharingIntent)
                    }
                }
            }
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }
}
