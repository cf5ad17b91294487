/*
 * Opens or closes dialogs and screens by clickActions: the app-link dialog on MainActivity,
 * finishing NativeFullActivity, the private-mode dialog on WhatsWebActivity, confirming exit from
 * ExitDialogFragment, or a child dialog of MediaPreviewFragment. Each branch casts target to its
 * own type. The view click is reported to the ThinkingData helper last.
 */
package app.click

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper
import app.core.AnalyticsReporter
import app.dialog.AppLinkDialogFragment
import app.dialog.ExitDialogFragment
import app.dialog.WhatswebHighDialog
import app.media.MediaPreviewFragment
import whatsapp.web.whatsweb.clonewa.dualchat.MainActivity
import whatsapp.web.whatsweb.clonewa.dualchat.ad.view.NativeFullActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.WhatsWebActivity

/**
 * 对话框显示点击监听器。
 */
class DialogShowClickListener(
    @JvmField val target: Any,
    @JvmField val clickActions: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (this.clickActions) {
            0 -> {
                val activity = target as MainActivity
                val dialog = AppLinkDialogFragment()
                val positiveAction = OpenStatusSaverAction(activity)
                val negativeAction = StatusSaverOpenAction(activity)
                // Both arguments are set to empty strings. The positive and negative actions are
                // plain fields assigned before show.
                val bundle = Bundle()
                bundle.putString("param1", "")
                bundle.putString("param2", "")
                dialog.setArguments(bundle)
                dialog.onPositive = positiveAction
                dialog.onNegative = negativeAction
                dialog.show(activity.getSupportFragmentManager(), "")
            }
            1 -> {
                val activity = target as NativeFullActivity
                activity.finish()
            }
            2 -> {
                val activity = target as WhatsWebActivity
                val highDialog = WhatswebHighDialog.newInstance()
                highDialog.show(activity.getSupportFragmentManager(), "")
                // The toggle listener is assigned after show. show commits its transaction
                // asynchronously, so the assignment still comes before the dialog is created.
                highDialog.onToggleListener = WhatsWebActivity.HighModeToggleListener(activity)
                AnalyticsReporter.reportNormalEvent("Open_Private")
            }
            3 -> {
                val exitDialog = target as ExitDialogFragment
                val onDismiss = exitDialog.onDismiss
                // The onDismiss callback runs first, then the dialog is dismissed and its host
                // activity finished, so exiting closes both the dialog and the screen behind it.
                if (onDismiss != null) {
                    onDismiss.invoke()
                }
                exitDialog.dismiss()
                exitDialog.requireActivity().finish()
            }
            else -> {
                val fragment = target as MediaPreviewFragment
                // fragment.dialog holds a DialogFragment that is shown in the child fragment
                // manager. When it is null, the click only reaches the tracker.
                val childDialog: DialogFragment? = fragment.dialog
                if (childDialog != null) {
                    childDialog.show(fragment.getChildFragmentManager(), "")
                }
            }

        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }
}
