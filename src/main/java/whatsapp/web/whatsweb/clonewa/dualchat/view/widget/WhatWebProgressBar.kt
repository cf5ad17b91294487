/*
 * Draws a flat progress bar: a grey rectangle over the whole view, then a progress-coloured
 * rectangle from the left edge scaled by progress over maxProgress. setProgress stores the value
 * and requests a redraw.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import whatsapp.web.whatsweb.clonewa.dualchat.R

class WhatWebProgressBar : View {
    private var progressColor = 0
    private var progress = 0
    var maxProgress = 100
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        progressColor = ContextCompat.getColor(context, R.color.progress)
        paint.color = progressColor
        paint.style = Paint.Style.FILL
        paint.strokeWidth = 5f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The one Paint is recoloured for each rectangle.
        paint.color = Color.GRAY
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)

        // Fraction filled: progress 25 with maxProgress 100 gives 0.25, so a 400px-wide view fills
        // 100px.
        val progressWidth = progress / maxProgress.toFloat()
        paint.color = progressColor
        canvas.drawRect(0f, 0f, progressWidth * width, height.toFloat(), paint)
    }

    fun setProgress(progressPercentage: Int) {
        progress = progressPercentage
        invalidate()
    }
}
