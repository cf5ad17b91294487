/*
 * onSizeChanged splits the padded height evenly among the tags and stores it as gapHeight. onDraw
 * places each tag centred in its slot. onTouchEvent turns the finger's y into a slot index and
 * then into a tag and a list position. The caller must fill indexDatas before the first layout,
 * and set sourceDatas and layoutManager, for touches to scroll anything.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.widget.country

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import whatsapp.web.whatsweb.clonewa.dualchat.dto.country.BaseIndexBean

/**
 * Side index bar: draws the tags of indexDatas from top to bottom, one every gapHeight pixels. A
 * touch shows the tag under the finger in pressedShowTextView and scrolls layoutManager to the
 * first row of sourceDatas with that tag.
 */
class IndexBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    @JvmField var pressedShowTextView: TextView? = null
    @JvmField var needRealIndex = false
    @JvmField var indexDatas: MutableList<String> = ArrayList()
    @JvmField var sourceDatas: List<*>? = null
    /**
     * Slot height in pixels. It stays 0, and touches are ignored, until a size change happens with
     * tags present.
     */
    @JvmField var gapHeight = 0
    @JvmField var viewHeight = 0
    @JvmField var layoutManager: LinearLayoutManager? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewHeight = h
        // Integer division: h 520 with 10 px padding top and bottom and 25 tags gives 20 px per
        // slot. An empty list keeps the old value.
        if (indexDatas.isNotEmpty()) gapHeight = (h - paddingTop - paddingBottom) / indexDatas.size
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Ascent is negative, so this baseline centres the text's height within one slot.
        val baseline = (gapHeight - paint.fontMetrics.ascent - paint.fontMetrics.descent) / 2
        indexDatas.forEachIndexed { i, tag ->
            canvas.drawText(tag, width / 2f, paddingTop + gapHeight * i + baseline, paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With no slots or tags the default View handling applies.
        if (gapHeight <= 0 || indexDatas.isEmpty()) return super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Example: y 75, top padding 10, gap 20 gives 3.25, so slot 3. The clamp keeps
                // drags past either end on the first or last tag.
                val i = ((event.y - paddingTop) / gapHeight).toInt().coerceIn(0, indexDatas.size - 1)
                val tag = indexDatas[i]
                pressedShowTextView?.apply { visibility = VISIBLE; text = tag }
                // A linear scan for the first row whose tag equals the touched one. Every element
                // must be a BaseIndexBean. No match gives -1, and the list stays put.
                val position = sourceDatas?.indexOfFirst { (it as BaseIndexBean).baseIndexTag == tag } ?: -1
                if (position >= 0) layoutManager?.scrollToPositionWithOffset(position, 0)
            }
            else -> pressedShowTextView?.visibility = GONE
        }
        // Returning true keeps the MOVE events of this gesture coming to this view.
        return true
    }
}
