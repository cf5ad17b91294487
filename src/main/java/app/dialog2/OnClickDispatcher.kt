/*
 * Runs one of four screen actions on click, picked by kind. Kind 0 calls a ConfirmDialogFragment's
 * leftCallback, 1 opens LanguageActivity from MainActivity with first set to false, 2 passes 1 to
 * a MessageDialogFragment's onSelected, and any other value shows a SimpleDialog with
 * HowItWorksFragment's strings. target is cast to the type its kind expects, so a mismatched pair
 * throws ClassCastException only when clicked. Each branch reports the click to
 * ThinkingDataAutoTrackHelper after its action.
 */
package app.dialog2

import android.content.Intent
import android.view.View
import app.media.ConfirmListener
import app.media.HowItWorksFragment
import app.dialog.MessageDialogFragment
import app.widget.SimpleDialog
import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper
import whatsapp.web.whatsweb.clonewa.dualchat.MainActivity
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.LanguageActivity

// Shared click listener; kind selects which screen's action runs on target.
class OnClickDispatcher(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val fragment = target as ConfirmDialogFragment
                // With no leftCallback set, the click only gets tracked.
                fragment.leftCallback?.invoke()
                ThinkingDataAutoTrackHelper.trackViewOnClick(v)
            }

            1 -> {
                val activity = target as MainActivity
                val intent = Intent(activity, LanguageActivity::class.java)
                intent.putExtra("first", false)
                activity.startActivity(intent)
                ThinkingDataAutoTrackHelper.trackViewOnClick(v)
            }

            2 -> {
                val dialog = target as MessageDialogFragment
                dialog.onSelected(1)
                ThinkingDataAutoTrackHelper.trackViewOnClick(v)
            }

            else -> {
                // Every kind besides 0, 1 and 2, negatives included, lands here.
                val fragment = target as HowItWorksFragment
                val context = fragment.requireContext()
                val builder = SimpleDialog.DialogBuilder(context)
                builder.title = fragment.getString(R.string.how_it_works)
                builder.setContent(fragment.getString(R.string.how_it_works_media_deleted))
                builder.prepare()
                builder.cancelable = true
                builder.confirmText = fragment.getString(R.string.common_confirm)
                builder.confirmListener = ConfirmListener()
                builder.build().show()
                ThinkingDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}
