/*
 * Shows a bottom-sheet promotion with an underlined link and a close button. When the view is
 * built, it looks up the `status_saver` package from the config returned by
 * `AppInitializer.matrixLinkDtp()`. If the package manager can launch that package, the launch
 * label is swapped for the "launch it" string. Tapping the link runs `onPositive` and then
 * dismisses the sheet. The close button is handled by `MiscClickListener`, and `onStart` turns on
 * cancel-on-touch-outside.
 */
package app.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.AppLinkBinding
import app.click.MiscClickListener
import app.config.AppInitializer
import app.lifecycle.BottomSheetFragment
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.MatrixLinkDtp

class AppLinkDialogFragment : BottomSheetFragment() {

    private var binding: AppLinkBinding? = null

    /**
     * Runs when the link is tapped, before the dismiss; if left null, a tap only closes the sheet.
     */
    var onPositive: (() -> Unit)? = null

    var onNegative: (() -> Unit)? = null

    private val cancelableOnTouchOutside = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val param1 = it.getString(ARG_PARAM1)
            val param2 = it.getString(ARG_PARAM2)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AppLinkBinding.inflate(inflater)
        val matrixLinkDtp: MatrixLinkDtp? = AppInitializer.matrixLinkDtp()
        val statusSaver = matrixLinkDtp?.status_saver
        val pkgName = statusSaver?.package_name
        val ctx = requireContext()
        val pm = ctx.packageManager
        // True only when the config supplies a package name and that package has a launch intent.
        // A null config, a null `status_saver` or an app that is not installed leaves the layout's
        // default label.
        val hasSaver = pkgName != null && pm.getLaunchIntentForPackage(pkgName) != null
        if (hasSaver) binding?.launchText?.text = getString(R.string.launch_it)


        val buttonText = binding?.linkText?.text
        val content = SpannableString(buttonText)
        //方法1：使用SpannableString，调用setSpan()方法
        if (buttonText != null) {
            // The span runs from index 0 to the text's length, so the whole label is underlined; a
            // null label skips this and leaves the span-free copy.
            content.setSpan(
                UnderlineSpan(),
                0,
                buttonText.length,
                0
            )
        }

        // Closing the promotion goes on to the in-app saver.
        binding?.closeButton?.setOnClickListener(MiscClickListener(this, 3))
        // The plain text is replaced with the spanned copy, because the underline only shows once
        // the view holds the `SpannableString`.
        binding?.linkText?.text = content
        binding?.linkText?.setOnClickListener {
            // The callback runs before `dismiss()`, so it fires while the fragment is still
            // attached.
            onPositive?.invoke()
            dismiss()
        }

        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // Applied on every start, so the shown dialog always uses the value of
        // `cancelableOnTouchOutside`.
        dialog?.setCanceledOnTouchOutside(cancelableOnTouchOutside)
    }

    companion object {
        // the fragment initialization parameters
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
    }
}
