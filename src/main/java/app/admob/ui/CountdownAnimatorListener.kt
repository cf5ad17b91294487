/*
 * Puts the full-screen ad's close control into its final state when the countdown animator ends.
 * The text changes and the click listener becomes a MenuClickHandler of type 0, which finishes the
 * activity. Android also calls onAnimationEnd after cancel(), so a cancelled countdown ends in the
 * same state.
 */
package app.admob.ui

import android.animation.Animator
import com.fenrolia.chat.ios.ad.view.AdmobNativeFullActivity
import whatsapp.web.whatsweb.clonewa.dualchat.R

internal class CountdownAnimatorListener(
    private val activity: AdmobNativeFullActivity
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        activity.closeView?.setText(R.string.close_button_txt2)
        activity.closeView?.setOnClickListener(MenuClickHandler(activity, 0))

    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
