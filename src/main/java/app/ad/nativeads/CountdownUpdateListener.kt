/*
 * Writes each animator tick into the activity's closeTextView as whole seconds: the animated Int
 * is integer-divided by 1000, so 2999 shows as 2. A null view skips the write.
 */
package app.ad.nativeads

import android.animation.ValueAnimator
import com.blankj.utilcode.util.Utils
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.ad.view.NativeFullActivity

class CountdownUpdateListener(private val activity: NativeFullActivity) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val countdown = animation.animatedValue as Int

        activity.closeTextView?.text = Utils.getApp().getString(R.string.X_second_ads_dismiss_later,countdown / 1000)

    }

}
