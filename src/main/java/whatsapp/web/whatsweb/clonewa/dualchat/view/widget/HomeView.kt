/*
 * Inflates its layout into itself and fills the label text, background and icon from XML
 * attributes. Attributes are read and the typed array recycled before inflating, then applied to
 * the bound views.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.HomeViewBinding
import whatsapp.web.whatsweb.clonewa.dualchat.R

class HomeView : LinearLayout {
    val binding: HomeViewBinding
    val hvbg: Drawable?
    val hvicon: Drawable?
    val hvcontent: String?

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Attribute indices within R.styleable.HomeView
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.HomeView)
        hvcontent = attributes.getString(1)
        hvbg = attributes.getDrawable(0)
        hvicon = attributes.getDrawable(2)
        attributes.recycle()

        // attachToRoot is true, so the inflated layout becomes a child of this LinearLayout.
        binding = HomeViewBinding.inflate(LayoutInflater.from(getContext()), this, true)

        binding.tvContent.text = hvcontent
        // Without an attribute the layout's own background and icon stay in place.
        if(hvbg!=null)
            binding.layoutBackground.background = hvbg
        if(hvicon!=null)
            binding.ivIcon.setImageDrawable(hvicon)
    }

}
