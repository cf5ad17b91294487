/*
 * Builds five star ImageViews in a horizontal row. Each star's click calls rate with its own
 * 1-based number, which redraws the row and then tells the listener.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

/** Five stars in a row; a tap on star n lights stars 1..n and reports n. */
class MyRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private var onRatingListener: ((Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        // Each click handler captures its own i, so star k always rates k.
        for (i in 1..5) {
            addView(ImageView(context).apply {
                setImageResource(android.R.drawable.btn_star_big_off)
                setOnClickListener { rate(i) }
            })
        }
    }

    fun setOnRatingListener(listener: (Int) -> Unit) {
        onRatingListener = listener
    }

    private fun rate(rating: Int) {
        // Children are counted from 0, so i < rating lights the first rating stars: a rating of 3
        // lights children 0, 1 and 2.
        for (i in 0 until childCount) {
            (getChildAt(i) as ImageView).setImageResource(
                if (i < rating) android.R.drawable.btn_star_big_on else android.R.drawable.btn_star_big_off
            )
        }
        // The listener is called after the stars are redrawn. Without a listener the tap only
        // changes the stars.
        onRatingListener?.invoke(rating)
    }
}
