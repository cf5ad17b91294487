package app.admob.ui

import android.animation.ValueAnimator
import com.blankj.utilcode.util.x_2
import com.fenrolia.chat.ios.ad.view.AdmobNativeFullActivity

internal class CountdownUpdateListener(
    private val activity: AdmobNativeFullActivity
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Integer division drops the remainder, so an animated value of 4999 displays 4.
        val index = animation.animatedValue as Int
        activity.closeView?.text =
            x_2.a().getString(R.string.text_640, index / 1000)
    }
}
