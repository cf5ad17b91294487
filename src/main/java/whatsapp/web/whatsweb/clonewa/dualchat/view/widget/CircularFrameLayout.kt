/*
 * Paints a white filled circle behind the children of a frame layout; onDraw runs before the
 * children are drawn, so they appear over it.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout

class CircularFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // A ViewGroup skips onDraw unless drawing is turned on, background or not.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: android.graphics.Canvas) {
        // Half the shorter canvas side: a 200x120 canvas gives radius 60 centred at (60, 60), so
        // the circle touches the top and left edges.
        val radius = (Math.min(canvas.width, canvas.height) / 2f)
        val circularPaint = Paint()
        circularPaint.color = Color.WHITE
        circularPaint.style = Paint.Style.FILL
        canvas.drawCircle(radius, radius, radius, circularPaint)
        super.onDraw(canvas)
    }
}
