/*
 * Routes five clicks chosen by clickActions. They open the direct message screen with or without
 * an interstitial ad, close the privacy screen, offer clear-data or reload on the web screen,
 * dismiss the rating dialog, or copy a status video file. Each branch casts target to its own
 * type, so every listener needs a matching target and id. The click is reported to the
 * ThinkingData helper after the branch finishes.
 */
package app.click

import android.content.Intent
import android.view.View
import ads2.AdManager
import androidx.lifecycle.lifecycleScope
import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper
import app.dialog.RateUsDialogFragment
import app.dialog2.ConfirmDialogFragment
import kotlinx.coroutines.launch
import app.listeners.ClearWebDataAction
import app.listeners.ReloadWebAction
import app.media.CopyFileCoroutine
import app.media.StatusVideoFragment
import whatsapp.web.whatsweb.clonewa.dualchat.MainActivity
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.DirectMessageActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.PrivacyActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.WhatsWebActivity

/**
 * 对话框动作点击监听器。
 */
class DialogActionClickListener(
    @JvmField val target: Any,
    @JvmField val clickActions: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (clickActions) {
            0 -> {
                val activity = this.target as MainActivity
                // If the ad can show, DirectMessageActivity starts with ACTIVITY_SHOW_AD false and
                // the interstitial is shown from here right after startActivity. Otherwise the
                // extra is true and no ad call is made here. That extra is the only difference
                // between the two intents.
                if (AdManager.canShowAd(
                        activity,
                        "SHOW_NATIVE_INTERSTITIAL_AD",
                        "DirectMessageActivity"
                    )
                ) {
                    val intent = Intent(activity, DirectMessageActivity::class.java)
                    intent.putExtra("ACTIVITY_SHOW_AD", false)
                    activity.startActivity(intent)
                    AdManager.showAd(activity, "SHOW_NATIVE_INTERSTITIAL_AD", "DirectMessageActivity")
                } else {
                    val intent = Intent(activity, DirectMessageActivity::class.java)
                    intent.putExtra("ACTIVITY_SHOW_AD", true)
                    activity.startActivity(intent)
                }
            }
            1 -> {
                val activity = this.target as PrivacyActivity
                activity.finish()
            }
            2 -> {
                val activity = this.target as WhatsWebActivity
                val dialog = ConfirmDialogFragment.newInstance(
                    activity.getString(R.string.whatsweb_clear_title),
                    activity.getString(R.string.whatsweb_clear_content),
                    activity.getString(R.string.whatsweb_clear_data),
                    activity.getString(R.string.whatsweb_reload)
                )
                // The left button gets ClearWebDataAction and the right gets ReloadWebAction, in
                // the same order as the last two strings passed to newInstance. Both callbacks are
                // set before show.
                dialog.leftCallback = ClearWebDataAction(dialog, activity)
                dialog.rightCallback = ReloadWebAction(dialog, activity)
                dialog.show(activity.supportFragmentManager, "")
            }
            3 -> {
                val dialog = this.target as RateUsDialogFragment
                dialog.dismiss()
            }
            else -> {
                val fragment = this.target as StatusVideoFragment
                // The copy runs in the fragment's lifecycle scope, so leaving the fragment cancels
                // it. This branch also catches every clickActions value above 3.
                fragment.lifecycleScope.launch { CopyFileCoroutine(fragment).run() }
            }
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }
}
