/*
 * Builds a title bar with a left back area, a centre title and a right text and icon from an
 * inflated layout. The constructor sets default colours, replaces them from XML attributes when
 * given, inflates the layout, looks up the child views by id and shows only the parts that
 * received values. Taps on the back area call the back callback, while taps on the right text and
 * the right icon both call the one right callback. Public setters change callbacks, texts and
 * visibility afterwards.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.widget

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.binding.ConstraintItemBinding
import whatsapp.web.whatsweb.clonewa.dualchat.R

class TitleView: LinearLayout {
    companion object {
        const val ZERO = 0
    }

    var textBack: String? = null
    var textTitle: String? = null
    var rightTitle: String? = null

    var colorRight: Int = 0
    var colorBack: Int = 0
    var colorTitle: Int = 0

    var iconBack: Drawable? = null
    var iconRight: Drawable? = null

    /**
     * Back-tap callback; while null, taps on the back area do nothing.
     */
    var listener: (() -> Unit)? = null
    /**
     * Shared by the right text and right icon; while null, their taps do nothing.
     */
    var submitListener: (() -> Unit)? = null


    /**
     * Assigned in the constructor after inflation, which the public setters depend on.
     */
    lateinit var tvTitle: AppCompatTextView
    lateinit var llBack: LinearLayout
    lateinit var tvRightSubmit: AppCompatTextView

    /**
     * Only false has an effect: it switches the right text to a normal typeface, while true leaves
     * the layout's typeface.
     */
    var rightBold: Boolean = true
    var backVisible: Boolean = true
    /**
     * Held as the base ViewBinding type, so children are looked up with findViewById on its root.
     */
    lateinit var binding: ViewBinding

    @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // Defaults kept when the view is built in code without attributes.
        colorBack = ContextCompat.getColor(context,R.color.white)
        colorTitle = ContextCompat.getColor(context,R.color.white)
        colorRight = ContextCompat.getColor(context,R.color.button)

        if(null != attrs){
            // Attribute indices within R.styleable.TitleView
           val attributes = context.obtainStyledAttributes(attrs,R.styleable.TitleView)
            // Fallbacks match the defaults above, so an absent attribute changes nothing.
            colorBack = attributes.getColor(1, ContextCompat.getColor(context, R.color.white))
            iconBack = attributes.getDrawable(4)
            iconRight = attributes.getDrawable(5)
            textTitle = attributes.getString(9)
            textBack = attributes.getString(8)
            colorTitle = attributes.getColor(3, ContextCompat.getColor(context, R.color.white))
            backVisible = attributes.getBoolean(0,true)
            rightTitle = attributes.getString(7)
            colorRight = attributes.getColor(2,ContextCompat.getColor(context,R.color.button))
            rightBold = attributes.getBoolean(6,true)
            attributes.recycle()
        }

        // Inflation comes after attribute reading because the lookups and visibility choices below
        // depend on those values.
        binding = ConstraintItemBinding.inflate(LayoutInflater.from(context), this, true)

        val ivBack = binding.root.findViewById<AppCompatImageView>(R.id.iv_back)
        val tvBack = binding.root.findViewById<AppCompatTextView>(R.id.tv_back)
        tvTitle = binding.root.findViewById(R.id.tvTitle)
        llBack = binding.root.findViewById(R.id.llBack)
        tvRightSubmit = binding.root.findViewById(R.id.tvRightSubmit)
        val ivRight = binding.root.findViewById<AppCompatImageView>(R.id.iv_right)
        val rightIconArea = binding.root.findViewById<LinearLayout>(R.id.right_icon_area)


        // A missing value leaves these views as the layout sets them.
        if (textBack != null) {
            tvBack.visibility = View.VISIBLE
            tvBack.text = textBack
        }

        iconBack?.let {
            ivBack.setImageDrawable(it)
        }

        iconRight?.let {
            ivRight.setImageDrawable(it)
            rightIconArea.visibility = View.VISIBLE
        }

        // The listener is set even when no right icon is shown.
        rightIconArea.setOnClickListener { iconClick() }

        if(backVisible){
            llBack.visibility = View.VISIBLE
        }else{
            llBack.visibility = View.GONE
        }

        // The title colour is applied only together with a title text.
        if (textTitle != null) {
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = textTitle
            tvTitle.setTextColor(colorTitle)
            tvTitle.visibility = View.VISIBLE
        }

        if (rightTitle != null) {
            tvRightSubmit.visibility = View.VISIBLE
            tvRightSubmit.text = rightTitle
            tvRightSubmit.setTextColor(colorRight)
            tvRightSubmit.visibility = View.VISIBLE
        }

        llBack.setOnClickListener {
            backClick()
        }
        tvRightSubmit.setOnClickListener {
            titleClick()
        }

        if(!rightBold){
            tvRightSubmit.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }

    }


    private fun iconClick() {
        submitListener?.invoke()
    }


    private fun titleClick() {
        submitListener?.invoke()
    }

    fun setBackClickListener(listener: () -> Unit) {
        this.listener = listener
    }

    private fun backClick() {
        listener?.invoke()
    }

    fun setRightClickListener(submitListener: () -> Unit) {
        this.submitListener = submitListener
    }


    /**
     * Takes a View visibility constant such as View.GONE.
     */
    fun setRightVisible(visibility: Int) {
        tvRightSubmit.visibility = visibility
    }

    fun setLeftVisible(visibility: Int) {
        llBack.visibility = visibility
    }

    fun setRightText(text: String) {
        tvRightSubmit.text = text
        tvRightSubmit.visibility = View.VISIBLE
    }

    fun setTitleText(text: String) {
        tvTitle.text = text
        tvTitle.visibility = View.VISIBLE
    }

}
