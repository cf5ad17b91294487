/*
 * Compound row view: a LinearLayout that inflates its own layout holding a left icon and text plus
 * an optional right icon and text, filled from XML attributes at construction. setRightMContent
 * later replaces the right text and shows it.
 */
package com.alnelia.watools.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.binding.MyImageTextViewBinding
import whatsapp.web.whatsweb.clonewa.dualchat.R

class MyImageTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    var binding: MyImageTextViewBinding? = null
    var leftIcon: Drawable? = null
    var leftContent: String? = null
    var rightContent: String? = null
    var rightIcon: Drawable? = null

    init {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.MyImageTextView)
            // Attributes are read by index, so 0 to 3 must match the order of entries in the
            // MyImageTextView styleable; recycle releases the TypedArray afterwards.
            leftIcon = ta.getDrawable(1)
            leftContent = ta.getString(0)
            rightContent = ta.getString(2)
            rightIcon = ta.getDrawable(3)
            ta.recycle()
        }
        binding = MyImageTextViewBinding.inflate(LayoutInflater.from(context), this, true)
        if(leftIcon != null) binding?.leftIcon?.setImageDrawable(leftIcon)
        if(leftContent != null) binding?.leftContent?.text = leftContent
        // Right-side views are made visible only when a value was given; left-side views keep
        // their layout defaults when none was.
        if(rightIcon != null){
            binding?.rightIcon?.setImageDrawable(rightIcon)
            binding?.rightIcon?.visibility = View.VISIBLE
        }

        if(rightContent != null){
            binding?.rightContent?.text = rightContent
            binding?.rightContent?.visibility = View.VISIBLE
        }
    }

    fun setRightMContent(content: String) {
        binding?.rightContent?.text = content
        binding?.rightContent?.visibility = View.VISIBLE
    }

}
