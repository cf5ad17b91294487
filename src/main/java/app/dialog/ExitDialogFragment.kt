/*
 * Shows an exit confirmation dialog with a native ad slot. `newInstance` stores the title in the
 * arguments, and `onCreate` reads it back. `onCreateView` makes the window transparent and sets
 * the title. It shows a native ad when `AdManager` allows one for "Exit", and wires the yes and no
 * buttons. Each time the ad is dismissed, it is shown again one second later. `onDestroyView`
 * clears the binding and destroys the ad helper, in that order.
 */
package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import ads2.AdManager
import app.ad.nativeads.NativeAdManager
import app.binding.ExitDialogBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ExitDialogFragment : DialogFragment() {
    private var title: String? = null
    private var binding: ExitDialogBinding? = null
    /**
     * One helper per dialog, shared by the first `show` and every re-show after a dismiss.
     */
    private val adHelper: NativeAdManager = NativeAdManager()
    var onDismiss: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString(EXTRA_PARAM1)
            val param2 = it.getString(EXTRA_PARAM2)
            val layout = it.getInt(EXTRA_PARAM_LAYOUT, DEFAULT_INDEX)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = ExitDialogBinding.inflate(inflater)
        // A null or empty title keeps the layout's default text.
        if (!TextUtils.isEmpty(title)) binding?.titleView?.text = title


        if (AdManager.canShowAdFor("Exit", "SHOW_NATIVE_NORMAL_AD")) {
            // The ad is placed inside `flContainer`; when `AdManager` refuses the "Exit" slot, the
            // container stays as the layout left it.
            adHelper.show(requireActivity(), binding!!.flContainer)
        }

        // `finishAffinity` finishes this activity and the activities below it in the task with the
        // same affinity, so "yes" leaves the app's screens rather than only closing the dialog.
        binding?.yesButton?.setOnClickListener { requireActivity().finishAffinity() }
        binding?.noButton?.setOnClickListener { dismiss() }

        adHelper.setOnDismissListener {
            // The coroutine runs in the fragment's `lifecycleScope`, so a pending re-show is
            // cancelled once the fragment is destroyed. Otherwise it shows a new ad after 1000 ms.
            lifecycleScope.launch {
                delay(1000L)
                adHelper.show(requireActivity(), binding!!.flContainer)
            }
        }

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        adHelper.destroy()

    }


    companion object {
        private const val EXTRA_PARAM_LAYOUT = "param3"
        private const val DEFAULT_INDEX = 0
        private const val EXTRA_PARAM1 = "param1"
        private const val EXTRA_PARAM2 = "param2"

        @JvmStatic
        fun newInstance(title: String): ExitDialogFragment {
            val fragment = ExitDialogFragment()
            val args = Bundle()
            args.putString(EXTRA_PARAM1, title)
            args.putString(EXTRA_PARAM2, "")
            fragment.arguments = args
            return fragment
        }
    }
}
