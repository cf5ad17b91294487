/*
 * Reacts only to the end of an animation on a NativeFullActivity; the start, cancel and repeat
 * callbacks are empty, so a cancelled or repeating animation leaves the close view unchanged.
 */
package app.ad.nativeads

import android.animation.Animator
import app.click.ActionClickListener2
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.ad.view.NativeFullActivity

class NativeFullAnimatorListener(val activity: NativeFullActivity) :
    Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        // When the animation ends, the view shows the close text and gets its click handler
        val closeView = activity.closeTextView
        // Both calls use safe calls, so nothing happens if the activity has no close view at that
        // moment.
        closeView?.setText(R.string.guan_bi)
        closeView?.setOnClickListener(
            ActionClickListener2(
                activity,
                1
            )
        )
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
