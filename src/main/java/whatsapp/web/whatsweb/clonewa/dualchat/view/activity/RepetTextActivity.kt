package whatsapp.web.whatsweb.clonewa.dualchat.view.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.KeyboardUtils
import app.keyboard.KeyboardHeights
import app.keyboard.KeyboardPaddingListener
import com.alnelia.watools.BaseActivity

import kotlinx.coroutines.launch

import ads2.AdManager
import app.binding.ActivityRepetTextBinding
import app.core.PreferenceStore
import app.click.ActionClickListener2
import app.click.MiscClickListener
import app.ad.nativeads.NativeAdManager

class RepetTextActivity : BaseActivity<ActivityRepetTextBinding>()  {
    /**
     * One ad manager lives for the whole activity. It is shown from onResume and onDismiss, and
     * destroyed in onDestroy.
     */
    val nativeAdManager = NativeAdManager(3)
    var blackSpaceEnabled = false
    var lineBreakEnabled = false
    /**
     * Set from the ACTIVITY_SHOW_AD extra in init. It is cleared by btnClear, after which back
     * presses stop requesting the interstitial.
     */
    var showInterstitialAd = false

    override fun initViews() {
        binding.toolbar.setBackClickListener {
            onBackPressed()
        }
        binding.etRepetText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isNotEmpty()) {
                    binding.btnCancel.visibility = View.VISIBLE
                } else {
                    // Emptying the input hides the result panel, but etResultText keeps its old
                    // text until Clear or the next Generate.
                    binding.btnCancel.visibility = View.GONE
                    binding.layoutResult.visibility = View.GONE
                }
            }
        })
        binding.btnGenerate.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            val contentWord = binding.etRepetText.text.toString()

            var cleanSpaceText = if (blackSpaceEnabled) {
                contentWord.replace("\\s+".toRegex(), "\u3164 ")
            } else {
                contentWord.replace("\\s+".toRegex(), " ")
            }

            // Empty input changes nothing, so the previous result stays as it was.
            if (contentWord.isNotEmpty()) {
                // Handle line break setting
                if (lineBreakEnabled) {
                    // Line-break mode discards the whitespace result and works on the raw input,
                    // so the blank-space toggle has no effect here. Example: "x\n\ny" yields
                    // "x\ny\n", with a trailing newline. Lines holding only spaces are not empty
                    // and are kept.
                    val nonEmptyLines = contentWord.lines().filter { it.isNotEmpty() }
                    val sb = StringBuilder()
                    for (line in nonEmptyLines) {
                        sb.append(line).append("\n")
                    }
                    cleanSpaceText = sb.toString()
                }

                // Set the result text and show visibility for result views
                binding.etResultText.setText(cleanSpaceText)
                binding.layoutResult.visibility = View.VISIBLE
                binding.flAdContainer.visibility = View.VISIBLE
                binding.btnStyle.visibility = View.VISIBLE

                // Request focus for the text field
                binding.etRepetText.requestFocus()

            }

        }


        binding.btnClear.setOnClickListener {
            clearButton()
            // Clearing switches the flag off for the rest of this screen's life.
            if (showInterstitialAd) {
                showInterstitialAd = false
            }
        }
        binding.btnShare.setOnClickListener {
            TextHelper.shareText(this,binding.etResultText.text.toString(), tips = "Share To")
        }
        binding.btnCopy.setOnClickListener {
            TextHelper.copyText(this, binding.etResultText.text.toString())
            ToastUtils.showShort("Text copied")
        }
        binding.btnCancel.setOnClickListener {
            onBackPressed()
        }
        binding.btnStyle.setOnClickListener {
        }
        binding.etRepetText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isNotEmpty()) {
                    binding.btnCancel.visibility = View.VISIBLE
                } else {
                    binding.btnCancel.visibility = View.GONE
                    binding.layoutResult.visibility = View.GONE
                }
            }
        })

        binding.etResultText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isNotEmpty()) {
                    // The style button follows the result text and stays visible only while that
                    // text is non-empty.
                    binding.btnStyle.visibility = View.VISIBLE
                } else {
                    binding.btnStyle.visibility = View.GONE
                }
            }
        })

        // Both toggles default to false when nothing is stored. The cast throws if the stored
        // value is not a Boolean.
        lineBreakEnabled = PreferenceStore.getPreference(false, "REPET_TEXT_LINE_BREAK") as Boolean
        blackSpaceEnabled = PreferenceStore.getPreference(false, "REPET_TEXT_BLACK_SPACE") as Boolean
        binding.cbBlackSpace.isChecked = blackSpaceEnabled
        binding.cbLineBreak.isChecked = lineBreakEnabled
        // Each ad dismissal launches a new show into the same container, so the slot refills
        // without waiting for onResume.
        nativeAdManager.onDismiss = {
            lifecycleScope.launch {
                nativeAdManager.show(this@RepetTextActivity, binding.flAdContainer)
            }
        }
    }

    override fun initListeners() {
        binding.btnRepeat.setOnClickListener(ActionClickListener2(this, 3))
        binding.btnRepeatCopy.setOnClickListener(MiscClickListener(this, 2))
        binding.cbLineBreak.setOnCheckedChangeListener { _, checked ->
            lineBreakEnabled = checked
            PreferenceStore.setPreference(checked, "REPET_TEXT_LINE_BREAK")
        }
        binding.cbBlackSpace.setOnCheckedChangeListener { _, checked ->
            blackSpaceEnabled = checked
            PreferenceStore.setPreference(checked, "REPET_TEXT_BLACK_SPACE")
        }
    }

    override fun init() {
        KeyboardUtils.fixSoftInputLeaks(this)
        // Drop adjustResize and follow the keyboard height through a layout listener
        // Masking with inv() clears only the resize bit. The state bits and the other flags keep
        // their values.
        window.setSoftInputMode(window.attributes.softInputMode and WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE.inv())
        val layout = window.findViewById<FrameLayout>(android.R.id.content)
        val contentView = layout.getChildAt(0)
        // The bottom padding is captured before any keyboard appears and handed to the listener
        // together with the content view.
        val paddingBottom = contentView.paddingBottom
        // A one-element array gives the listener a mutable holder for the height, starting from
        // the value measured now.
        val invisibleHeight = intArrayOf(KeyboardHeights.contentViewInvisibleHeight(window))
        layout.viewTreeObserver.addOnGlobalLayoutListener(KeyboardPaddingListener(window, invisibleHeight, contentView, paddingBottom))
        showInterstitialAd = intent.getBooleanExtra("ACTIVITY_SHOW_AD", false)
    }

    private fun clearButton() {
        // Replacing both texts fires the TextWatchers, which already hide the cancel button,
        // result layout and style button. The GONE calls below set the same state directly.
        binding.etRepetText.text = Editable.Factory.getInstance().newEditable("")
        binding.etResultText.text = Editable.Factory.getInstance().newEditable("")
        binding.btnStyle.visibility = View.GONE
        binding.layoutResult.visibility = View.GONE


        // The result text was emptied just above, so this check passes and the keyboard reopens on
        // the input field.
        if (binding.etResultText.text.isNullOrEmpty()) {
            showKeyboard(this, binding.etRepetText)
        }
    }
    override fun onBackPressed() {
        if (showInterstitialAd) {
            AdManager.showAd(this, "SHOW_NATIVE_INTERSTITIAL_AD", "MainActivity")
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        nativeAdManager.destroy()
    }

    override fun onResume() {
        super.onResume()
        // isShowing keeps a resume from loading a second ad over one already in the container.
        if (nativeAdManager.isShowing.not()) {
            if (AdManager.canShowAd(this, "SHOW_NATIVE_NORMAL_AD", null)) {
                nativeAdManager.show(this, binding.flAdContainer)
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG_CODE = 0
    }
}
