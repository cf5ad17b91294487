/*
 * Routes a view click to one of five actions by kind: showing a reward ad, closing the purchase
 * screen, copying repeated text, dismissing a link dialog, or starting a file download from a
 * preview. Each branch casts target to its own class, so kind and target must match. The analytics
 * click tracker runs after every branch.
 */
package app.click

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ads2.AdManager
import app.dialog.AppLinkDialogFragment
import app.media.DownloadFileAction
import app.media.MediaPreviewFragment
import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import whatsapp.web.whatsweb.clonewa.dualchat.MainActivity
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.BuyActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.RepetTextActivity

class MiscClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val activity = target as MainActivity
                // When no reward ad is ready, the user gets a try-again-later toast instead.
                if (AdManager.canShowAd(activity, "SHOW_REWARD_AD", null)) {
                    AdManager.showAd(activity, "SHOW_REWARD_AD", null)
                } else {
                    ToastUtils.showShort(activity.getString(R.string.please_try_again_later))
                }
            }

            1 -> {
                (target as BuyActivity).finish()
            }

            2 -> {
                val activity = target as RepetTextActivity
                // The result text is trimmed before copying, and the clip label is the app's
                // package name.
                val charSequence = activity.binding.etResultText.text.toString().trim()
                val clipboard = Utils.getApp()
                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText(Utils.getApp().packageName, charSequence)
                clipboard.setPrimaryClip(clip)
                ToastUtils.showShort(activity.getString(R.string.copy_successful))
            }

            3 -> {
                val dialog = target as AppLinkDialogFragment
                // The negative callback is optional and runs before the dialog is dismissed.
                dialog.onNegative?.invoke()
                dialog.dismiss()
            }

            else -> {
                val fragment = target as MediaPreviewFragment
                // The download runs in the fragment's lifecycleScope, so it is cancelled when the
                // fragment's lifecycle is destroyed. onClick returns without waiting for it.
                fragment.lifecycleScope.launch {
                    DownloadFileAction(fragment).run()
                }
            }
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v)
    }
}
