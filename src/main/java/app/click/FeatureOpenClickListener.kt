/*
 * Opens feature screens or files by actionId. It can start RepetTextActivity from MainActivity
 * with an ad choice, start LanguageActivity after privacy consent, reload the web view, confirm
 * exit from ExitDialogFragment, or open the previewed file in an outside app. Each branch casts
 * target to its own type, and any actionId above 3 is treated as the file case. The view click is
 * reported to the ThinkingData helper after the branch.
 */
package app.click

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import ads2.AdManager
import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper
import com.blankj.utilcode.util.ToastUtils
import app.core.FileTypeUtils
import app.core.PreferenceStore
import app.dialog.ExitDialogFragment
import app.media.MediaPreviewFragment
import whatsapp.web.whatsweb.clonewa.dualchat.MainActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.LanguageActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.PrivacyActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.RepetTextActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.WhatsWebActivity

/**
 * 功能页面打开点击监听器。
 */
class FeatureOpenClickListener(
    @JvmField val target: Any,
    @JvmField val actionId: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                val activity = target as MainActivity
                // This follows the same pattern as the other ad checks. When an ad is allowed, the
                // intent carries ACTIVITY_SHOW_AD false and the interstitial is shown here after
                // startActivity. Otherwise the flag is true and no ad call is made here.
                if (AdManager.canShowAd(
                        activity,
                        "SHOW_NATIVE_INTERSTITIAL_AD",
                        "RepetTextActivity"
                    )
                ) {
                    val intent = Intent(activity, RepetTextActivity::class.java)
                    intent.putExtra("ACTIVITY_SHOW_AD", false)
                    activity.startActivity(intent)
                    AdManager.showAd(activity, "SHOW_NATIVE_INTERSTITIAL_AD", "RepetTextActivity")
                } else {
                    val intent = Intent(activity, RepetTextActivity::class.java)
                    intent.putExtra("ACTIVITY_SHOW_AD", true)
                    activity.startActivity(intent)
                }
            }

            1 -> {
                val activity = target as PrivacyActivity
                // Consent is stored before LanguageActivity starts with first set to true. The
                // privacy screen then finishes, so back does not return to it.
                PreferenceStore.setPreference(true, "AGREE_PRIVACY_AGREEMENT")
                val languageIntent = Intent(activity, LanguageActivity::class.java)
                languageIntent.putExtra("first", true)
                activity.startActivity(languageIntent)
                activity.finish()
            }

            2 -> {
                val activity = target as WhatsWebActivity
                val webView = activity.webView
                // webView may be null; in that case the click does nothing but tracking.
                if (webView != null) {
                    webView.reload()
                }
            }

            3 -> {
                // This matches case 3 of DialogShowClickListener: the callback runs, then the
                // dialog is dismissed and the host activity finished.
                val exitDialog = target as ExitDialogFragment
                val onDismiss = exitDialog.onDismiss
                if (onDismiss != null) {
                    onDismiss()
                }

                exitDialog.dismiss()
                exitDialog.requireActivity().finish()
            }

            else -> {
                val fragment = target as MediaPreviewFragment
                val path = fragment.path
                // Without a path nothing opens. The data and type are set together only when
                // getMimeType returns a value, so a null MIME leaves the intent with no data at
                // all.
                if (path != null) {
                    val context = fragment.requireContext()
                    val mime = FileTypeUtils.getMimeType(path)
                    val intent = Intent(Intent.ACTION_VIEW)
                    val uri = FileTypeUtils.getFileUri(path)
                    if (mime != null) {
                        intent.setDataAndType(uri, mime)
                    }
                    // setFlags replaces any earlier flags, so it must run before addFlags or the
                    // read grant would be lost.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    // The content:// URI of the app's FileProvider is readable only with this grant.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // If no app handles the intent, a short toast is shown and nothing else
                    // happens.
                    try {
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        ToastUtils.showShort("没有找到合适的应用程序来打开此文件")
                    }
                }
            }

        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }
}
