/*
 * Handles clicks across dialogs and activities by casting target to the class that the integer
 * type selects, so the pair must match or the click throws ClassCastException. Several branches
 * start an activity with the extra ACTIVITY_SHOW_AD set to true. Some also report an analytics
 * event or finish the current screen. Type 3 depends on the PermissionActivity's permissionType
 * and on whether the delete feature is already open. That state is read through AppSettings and
 * PreferenceStore. Type 4 flips WhatsWebActivity's keep-screen-on state, and the last branch
 * builds a SimpleDialog on a MediaInfoFragment.
 */
package app.admob.ui

import whatsapp.web.whatsweb.clonewa.dualchat.R
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.core.AnalyticsReporter
import app.core.PreferenceStore
import app.dialog.MessageDialogFragment
import app.dialog.WhatsDeleteDialog
import app.dialog2.ConfirmDialogFragment
import app.listeners.RewardUnlockAction
import app.listeners.WhatsDeleteOpenAction
import media.MediaConfirmAction
import media.MediaInfoFragment
import ads2.AdManager as AppSettings
import com.blankj.utilcode.util.ToastUtils
import com.fenrolia.chat.ios.ad.view.AdmobNativeFullActivity
import app.widget.SimpleDialog
import whatsapp.web.whatsweb.clonewa.dualchat.MainActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.PermissionActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.StatusSaverActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.TipWhatsWebActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.WhatsDeleteActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.WhatsWebActivity

internal class DialogClickHandler(
    private val target: Any,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> { // activity.finish()
                val activity = target as AdmobNativeFullActivity
                activity.finish()
            }

            1 -> {
                val fragment = target as ConfirmDialogFragment
                // When rightCallback is null, the safe call skips it and the click has no effect.
                fragment.rightCallback?.invoke()
            }

            2 -> {
                val activity = target as MainActivity
                val tipWhatsWebIntent =
                    Intent(activity, TipWhatsWebActivity::class.java).apply {
                        putExtra("ACTIVITY_SHOW_AD", true)
                    }
                activity.startActivity(tipWhatsWebIntent)
                AnalyticsReporter.reportNormalEvent("Open_BeWatched")
            }

            3 -> { // StatusSaver/WhatsDeleted click
                val activity = target as PermissionActivity
                // A permissionType other than 1 or 2 matches no branch, so the click does nothing.
                when (activity.permissionType) {
                    1 -> { //"StatusSaver"
                        val statusSaverIntent =
                            Intent(activity, StatusSaverActivity::class.java).apply {
                                putExtra("ACTIVITY_SHOW_AD", true)
                            }
                        activity.startActivity(statusSaverIntent)
                        AnalyticsReporter.reportNormalEvent("StatusSaver_AllowAccess")
                        // Finishing after the new activity starts takes the permission screen off
                        // the back stack.
                        activity.finish()
                    }
                    2 -> { // whatsDeleted
                        AnalyticsReporter.reportNormalEvent("WhatsDeleted_AllowAccess")
                        // Either condition on its own skips the unlock dialog and opens
                        // WhatsDeleteActivity directly.
                        if (AppSettings.adDisabled || PreferenceStore.isWhatsDeleteUnlocked()) {
                            val tipWhatsWebIntent =
                                Intent(activity, WhatsDeleteActivity::class.java).apply {
                                    putExtra("ACTIVITY_SHOW_AD", true)
                                }
                            activity.startActivity(tipWhatsWebIntent)
                            activity.finish()

                        } else {
                            WhatsDeleteDialog().apply {
                                arguments = Bundle().apply {
                                    putString("param1", "")
                                    putString("param2", "")
                                }
                                // show() commits its fragment transaction asynchronously. The
                                // listeners assigned just below are therefore set before the
                                // dialog gets attached.
                                show(activity.supportFragmentManager, "")
                                onDismissListener =
                                    RewardUnlockAction(activity, this)

                                onCloseListener =
                                    WhatsDeleteOpenAction(activity, this)
                                // Both fields hold the same WhatsDeleteOpenAction instance, so
                                // closing and unlocking run identical code.
                                onUnlockListener = onCloseListener
                            }
                        }
                    }
                }
            }

            4 -> {
                val activity = target as WhatsWebActivity
                // The branch reads the state before the toggle at the end. When screenMaySleep was
                // true, FLAG_KEEP_SCREEN_ON is added and the "on" icon is shown.
                if (activity.screenMaySleep) {
                    activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    activity.binding.ivKeepOn.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_keep_on))
                    ToastUtils.showShort(activity.getString(R.string.text_862))
                } else {
                    // When screenMaySleep was false, the flag is cleared and the "off" icon is
                    // shown. The toggle below then makes it true, so the next click turns
                    // keep-screen-on back on.
                    activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    activity.binding.ivKeepOn.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_keep_off))
                    ToastUtils.showShort(activity.getString(R.string.text_602))
                }
                activity.screenMaySleep = !activity.screenMaySleep
            }

            5 -> {
                val messageDialog = target as MessageDialogFragment
                // This branch passes 2 to onSelected, unlike the 3 sent by ActionClickHandler's
                // type 4.
                messageDialog.onSelected?.invoke(2)
            }

            else -> {
                val fragment = target as MediaInfoFragment
                // requireContext throws IllegalStateException if the fragment is not attached when
                // the click arrives.
                val context = fragment.requireContext()
                SimpleDialog.DialogBuilder(context).apply {
                    title = fragment.getString(R.string.how_it_works)
                    setContent(fragment.getString(R.string.how_it_works_media_deleted))

                    prepare()
                    // Assigned after prepare, so this value wins over whatever prepare
                    // applies.
                    cancelable = true

                    confirmText = fragment.getString(R.string.common_confirm)
                    // The dialog's confirm button is wired to a fresh MediaConfirmAction.
                    confirmListener = MediaConfirmAction()

                    // A new dialog is built and shown on every click; nothing here reuses an
                    // earlier instance.
                    build().show()
                }
            }
        }

    }

}
