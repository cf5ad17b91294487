/*
 * Runs one of four actions chosen by actionId. Each action casts target to the screen or dialog it
 * needs: opening the main drawer, copying a direct-chat link, unlocking through a rewarded ad, or
 * starting the purchase screen. A target that does not match its actionId fails with a
 * ClassCastException at click time. After whichever branch runs, the view click is passed to the
 * ThinkingData auto-track helper.
 */
package app.click

import android.content.ClipData
import android.content.ClipboardManager
import android.net.Uri
import android.view.View
import ads2.AdManager
import androidx.lifecycle.lifecycleScope
import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import app.core.AnalyticsReporter
import app.core.Logger
import app.dialog.WhatswebHighDialog
import kotlinx.coroutines.launch
import app.listeners.CheckRewardAdCoroutine
import listeners.RewardFailureCallback
import listeners.RewardSuccessCallback
import whatsapp.web.whatsweb.clonewa.dualchat.MainActivity
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.BuyActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.DirectMessageActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.TipWhatsWebActivity

/**
 * 动作点击监听器，处理通用点击动作。
 */
class ActionClickListener(
    @JvmField val target: Any,
    @JvmField val actionId: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any actionId other than 0, 1 or 2 falls to the else branch, so an unexpected id is
        // treated as the purchase action and target must then be a WhatswebHighDialog.
        when (actionId) {
            0 -> {
                val activity = this.target as MainActivity
                val binding = activity.binding
                val menuLayout = binding.menuLayout
                binding.drawerLayout.openDrawer(menuLayout)
            }
            1 -> {
                val activity = this.target as DirectMessageActivity
                val phoneNumber = activity.binding.phoneNumberInput.text.toString().trim()
                val message = activity.binding.messageInput.text.toString()
                // The phone number is trimmed, so input made only of spaces counts as empty and
                // shows the inform toast instead of copying anything.
                if (phoneNumber.length > 0) {
                    // The country code text is joined as shown and the message is percent-encoded.
                    // For example, code 1, number 5551234 and message "hi there" give a link
                    // ending in 15551234?text=hi%20there.
                    val link = StringBuilder(
                        "https://wa.me/" + activity.binding.tvCountryCode.text +
                            phoneNumber + "?text=" + Uri.encode(message)
                    )
                    // The link is only placed on the clipboard, labelled with the package name;
                    // nothing is opened.
                    val clipboard = Utils.getApp().getSystemService("clipboard") as ClipboardManager
                    clipboard.setPrimaryClip(
                        ClipData.newPlainText(
                            Utils.getApp().getPackageName(),
                            link
                        )
                    )
                    ToastUtils.showShort(activity.getString(R.string.copy_to_clipboard))
                } else {
                    ToastUtils.showShort(activity.getString(R.string.toast_inform))
                }

                // This event is reported on every click, whether a link was copied or not.
                AnalyticsReporter.reportNormalEvent("DirectChat_DirectLink")
            }
            2 -> {
                val activity = this.target as TipWhatsWebActivity
                // If the reward ad can show, pendingDismiss is cleared and the ad is shown with
                // callbacks that hold the activity. Otherwise pendingDismiss is set and
                // CheckRewardAdCoroutine runs in the activity's lifecycle scope, which cancels it
                // if the activity is destroyed.
                if (AdManager.canShowAd(activity, "SHOW_REWARD_AD", null)) {
                    activity.pendingDismiss = false
                    val successCallback = RewardSuccessCallback(activity)
                    val failureCallback = RewardFailureCallback(activity)
                    AdManager.showRewardVideoAd(
                        activity,
                        "TipWhatsWebActivity",
                        successCallback,
                        failureCallback
                    )
                } else {
                    activity.pendingDismiss = true
                    activity.lifecycleScope.launch(block = CheckRewardAdCoroutine(activity, null))
                }

                AnalyticsReporter.reportNormalEvent("BeWatched_Unlock")
                Logger.info("clUnlock ")
            }
            else -> {
                val dialog = this.target as WhatswebHighDialog
                // requireActivity throws if the dialog is no longer attached, so this click must
                // come while the dialog is showing.
                val activity = dialog.requireActivity()
                BuyActivity.start(activity, 1, "private")
            }
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }
}
