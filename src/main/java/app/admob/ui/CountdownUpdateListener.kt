/*
 * On each animator frame, writes the remaining countdown into the ad activity's close view by
 * formatting a string resource with the animated Int divided by 1000. Integer division truncates,
 * so 4999 shows as 4 and 999 as 0. A non-Int animated value makes the cast throw.
 */
package app.admob.ui

import android.animation.ValueAnimator
import com.blankj.utilcode.util.Utils
import com.fenrolia.chat.ios.ad.view.AdmobNativeFullActivity
import whatsapp.web.whatsweb.clonewa.dualchat.R

internal class CountdownUpdateListener(
    private val activity: AdmobNativeFullActivity
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val countdown = animation.animatedValue as Int
        activity.closeView?.text =
            Utils.getApp().getString(R.string.text_640, countdown / 1000)
    }
}
