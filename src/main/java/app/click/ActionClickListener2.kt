/*
 * Routes a view click to one of seven actions chosen by kind: opening a feature activity after
 * permission and unlock checks, closing a screen, starting a purchase, repeating text, opening
 * saved files, dismissing a dialog, or sharing a previewed file. Each branch casts target to its
 * own class, so the caller must pair kind with a target of the matching type or the cast throws
 * ClassCastException. After whichever branch runs, the click is passed to the analytics click
 * tracker.
 */
package app.click

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import ads2.AdManager
import app.buy.BuyManager
import app.core.AnalyticsReporter
import app.core.FileTypeUtils
import app.core.Logger
import app.core.PermissionChecker
import app.core.PreferenceStore
import app.dialog.RewardAdDialogFragment
import app.media.MediaPreviewFragment
import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper
import com.blankj.utilcode.util.Utils
import whatsapp.web.whatsweb.clonewa.dualchat.MainActivity
import whatsapp.web.whatsweb.clonewa.dualchat.ad.view.NativeFullActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.BuyActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.PermissionActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.RepetTextActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.SaveFileActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.WhatsDeleteActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.WhatsWebActivity

/**
 * target holds the object a branch acts on and kind picks the branch; kinds 0 to 5 are matched
 * exactly, and any other value falls to the share branch.
 */
class ActionClickListener2(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val activity = target as MainActivity
                val contentResolver = activity.contentResolver
                PermissionChecker.needsMediaPermission()
                // Notification-listener access is read once here and then folded into both version
                // branches below.
                val needsNotificationAccess = PermissionChecker.needsNotificationListenerPermission(contentResolver)
                // Folder access is only checked above Android 10
                val needsPermission = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    PermissionChecker.needsMediaPermission() ||
                        PermissionChecker.needsStoragePermission(contentResolver) ||
                        needsNotificationAccess
                } else {
                    PermissionChecker.needsMediaPermission() || needsNotificationAccess
                }
                // Missing media, storage or listener access sends the user to PermissionActivity
                // with type 2 before any membership or unlock check is made.
                if (needsPermission) {
                    val intent = Intent(activity, PermissionActivity::class.java)
                    intent.putExtra("type", 2)
                    activity.startActivity(intent)
                } else if (activity.isVipMember || PreferenceStore.isWhatsDeleteUnlocked()) {
                    // The flag passed to the new activity is the opposite of whether this listener
                    // shows the interstitial. It is false when the ad is shown right after the
                    // activity starts, and true when no ad was available here.
                    if (AdManager.canShowAd(
                            activity,
                            "SHOW_NATIVE_INTERSTITIAL_AD",
                            "WhatsDeleteActivity"
                        )
                    ) {
                        val whatsDeleteIntent = Intent(
                            activity,
                            WhatsDeleteActivity::class.java
                        )
                        whatsDeleteIntent.putExtra("ACTIVITY_SHOW_AD", false)
                        activity.startActivity(whatsDeleteIntent)
                        AdManager.showAd(
                            activity,
                            "SHOW_NATIVE_INTERSTITIAL_AD",
                            "WhatsDeleteActivity"
                        )
                    } else {
                        val whatsDeleteIntent = Intent(
                            activity,
                            WhatsDeleteActivity::class.java
                        )
                        whatsDeleteIntent.putExtra("ACTIVITY_SHOW_AD", true)
                        activity.startActivity(whatsDeleteIntent)
                    }
                } else {
                    // Without membership or unlock, the user is sent to the same
                    // PermissionActivity with type 2, as in the missing-permission case.
                    val intent = Intent(activity, PermissionActivity::class.java)
                    intent.putExtra("type", 2)
                    activity.startActivity(intent)
                }
            }

            1 -> {
                (target as NativeFullActivity).finish()
            }

            2 -> {
                val activity = target as BuyActivity
                // The selection may be absent or may carry null data; in either case nothing is
                // stored and no billing flow starts.
                val data = activity.mAdapter.getSelectedItem()?.data
                if (data != null) {
                    // The chosen product is stored on the activity before the billing flow is
                    // launched with it and the activity's source value.
                    activity.selectedProduct = data
                    BuyManager.launchBillingFlow(activity, data, activity.source)
                }
            }

            3 -> {
                val activity = target as RepetTextActivity
                // The event is reported on every tap, including taps with empty input.
                AnalyticsReporter.reportNormalEvent("TextRepeator_Duplicate")
                // Input is trimmed, so text made only of spaces counts as empty and shows the
                // empty tip.
                val inputText = activity.binding.etRepetText.text.toString().trim()
                if (TextUtils.isEmpty(inputText)) {
                    activity.binding.emptyTip.visibility = View.VISIBLE
                } else {
                    activity.binding.emptyTip.visibility = View.GONE
                    activity.binding.etRepetText.apply {
                        // The keyboard is hidden only when the input field still has focus.
                        if (hasFocus()) {
                            val inputMethodManager = Utils.getApp()
                                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                            inputMethodManager?.hideSoftInputFromWindow(
                                activity.binding.etRepetText.windowToken,
                                0
                            )
                        }
                    }
                    val countText = activity.binding.countText.text.toString().trim()
                    val sbResult = StringBuilder()
                    // An empty count leaves the result empty, and so does a count of zero or less.
                    // toInt throws NumberFormatException for text that is not a whole number.
                    if (!TextUtils.isEmpty(countText)) {
                        val count = countText.toInt()
                        // With line breaks on, each copy ends in a newline, so "ab" with count 2
                        // gives "ab\nab\n". With them off, the copies join directly, giving
                        // "abab".
                        if (activity.lineBreakEnabled) {
                            var i = 0
                            // The loop runs count times: a count of 3 yields three copies.
                            while (i < count) {
                                sbResult.append(inputText).append("\n")
                                i++
                            }
                        } else {
                            var i = 0
                            while (i < count) {
                                sbResult.append(inputText)
                                i++
                            }
                        }
                    }
                    activity.binding.etResultText.setText(sbResult.toString())
                }
            }

            4 -> {
                val activity = target as WhatsWebActivity
                val intent = Intent(activity, SaveFileActivity::class.java)
                intent.putExtra("ACTIVITY_SHOW_AD", false)
                activity.startActivity(intent)
                // The download-success preference is reset to false and the tip is hidden after
                // the save screen has been started.
                PreferenceStore.setPreference(false, "WHATS_WEB_DOWNLOAD_SUCCESS")
                activity.binding.downloadTip.visibility = View.GONE
            }

            5 -> {
                val dialog = target as RewardAdDialogFragment
                dialog.dismiss()
            }

            else -> {
                val previewFragment = target as MediaPreviewFragment
                val path = previewFragment.path
                // A null path leaves the click doing nothing beyond tracking.
                if (path != null) {
                    val fileUri: Uri = FileTypeUtils.toUri(path)
                    Logger.info("fileUri $fileUri")
                    val intent = Intent()
                    // The file goes out as an ACTION_SEND stream with a wildcard type, through a
                    // chooser titled "share" in which the user picks the receiving app.
                    intent.action = Intent.ACTION_SEND
                    intent.putExtra(Intent.EXTRA_STREAM, fileUri)
                    intent.type = "*/*"
                    val shareIntent = Intent.createChooser(intent, "share")
                    previewFragment.startActivity(shareIntent)
                }
            }
        }
        // Tracking runs after every branch, including branches that did nothing.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v)
    }
}
