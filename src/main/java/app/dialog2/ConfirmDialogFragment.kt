/*
 * Shows a confirm dialog whose title, message, left, right and sure buttons each turn GONE when
 * their text is null or empty. newInstance packs the texts and outside-tap flag into the arguments
 * Bundle, onCreate copies them into fields, and onCreateView reads those fields to fill the
 * binding, so that order must hold. Clicks are passed to OnClickDispatcher or DialogClickHandler
 * with the fragment itself as target. The last overrides only forward lifecycle events to
 * FragmentTrackHelper.
 */
package app.dialog2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.admob.ui.ActionClickHandler
import app.admob.ui.DialogClickHandler
import app.binding.DialogBinding
import cn.thinkingdata.android.aop.FragmentTrackHelper

class ConfirmDialogFragment : DialogFragment() {

    /**
     * Non-null only from onCreateView until onDestroyView, hence the ?. on every use.
     */
    var binding: DialogBinding? = null

    var title: String? = null

    var content: String? = null

    var leftButtonText: String? = null

    var rightButtonText: String? = null

    var sureButtonText: String? = null

    var outsideCancel: Boolean = false

    /**
     * Both callbacks are plain fields, not arguments, so a fragment the system recreates starts
     * with them null until the caller sets them again.
     */
    var leftCallback: (() -> Unit)? = null

    var rightCallback: (() -> Unit)? = null

    companion object {
        private const val KEY_TITLE = "KEY_TITLE"
        private const val KEY_CONTENT = "KEY_CONTENT"
        private const val KEY_LEFTBUTTON = "KEY_LEFTBUTTON"
        private const val KEY_RIGHTBUTTON = "KEY_RIGHTBUTTON"
        private const val KEY_SUREBUTTON = "KEY_SUREBUTTON"
        private const val KEY_OUTSIDE_CANCEL = "KEY_OUTSIDE_CANCEL"

        /**
         * outsideCancel defaults to true here, while a fragment created without newInstance has no
         * arguments and keeps the field's false, so outside taps then do not cancel it.
         */
        fun newInstance(
            title: String?,
            content: String?,
            leftButtonText: String?,
            rightButtonText: String?,
            outsideCancel: Boolean = true,
        ): ConfirmDialogFragment {
            return ConfirmDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_TITLE, title)
                    putString(KEY_CONTENT, content)
                    putString(KEY_LEFTBUTTON, leftButtonText)
                    putString(KEY_RIGHTBUTTON, rightButtonText)
                    // No sure-button text is set, so the sure button stays hidden.
                    putBoolean(KEY_OUTSIDE_CANCEL, outsideCancel)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments every field keeps its declared default: texts null, outsideCancel
        // false.
        val args = arguments
        if (args != null) {
            title = args.getString(KEY_TITLE)
            content = args.getString(KEY_CONTENT)
            leftButtonText = args.getString(KEY_LEFTBUTTON)
            rightButtonText = args.getString(KEY_RIGHTBUTTON)
            sureButtonText = args.getString(KEY_SUREBUTTON)
            outsideCancel = args.getBoolean(KEY_OUTSIDE_CANCEL, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //背景透明
        (dialog?.window)?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DialogBinding.inflate(inflater)

        //标题
        if (!TextUtils.isEmpty(title)) {
            // TextUtils.isEmpty is true for null and for an empty string, so either one hides the
            // view, and the same rule holds for each text below.
            binding?.let { it.titleView.text = title }
        } else binding?.let { it.titleView.visibility = GONE }

        //内容
        if (!TextUtils.isEmpty(content)) {
            binding?.let { it.contentView.text = content }
        } else binding?.let {
            it.contentView.visibility = GONE
        }

        //二按钮
        if (!TextUtils.isEmpty(leftButtonText)) {
            binding?.let {
                it.leftButton.text = leftButtonText
            }
        } else binding?.let {
            it.leftButton.visibility = GONE
        }

        if (!TextUtils.isEmpty(rightButtonText)) {
            binding?.let {
                it.rightButton.text = rightButtonText
            }
        } else binding?.let {
            it.rightButton.visibility = GONE
        }

        //确定按钮
        if (!TextUtils.isEmpty(sureButtonText)) {
            // Only this branch sets sureDivider; when the text is empty the divider keeps the
            // layout's own visibility.
            binding?.let {
                it.sureButton.text = sureButtonText
                it.sureButton.visibility = VISIBLE
                it.sureDivider.visibility = VISIBLE
            }
        } else binding?.let {
            it.sureButton.visibility = GONE
        }

        // The left button runs leftCallback through OnClickDispatcher kind 0, the right one
        // rightCallback through DialogClickHandler kind 1.
        binding?.leftButton?.setOnClickListener(OnClickDispatcher(this, 0))
        // The sure button gets the same DialogClickHandler arguments as the right button, (this,
        // 1).
        binding?.rightButton?.setOnClickListener(DialogClickHandler(this, 1))
        binding?.sureButton?.setOnClickListener(DialogClickHandler(this, 1))
        (dialog)?.setCanceledOnTouchOutside(outsideCancel)
        // DialogFragment uses the returned root as the dialog's content.
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding releases the destroyed view
        // tree.
        binding = null
    }

    /**
     * Each tracking override calls super first, then reports the same event to
     * FragmentTrackHelper.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
