/*
 * Shows a centered rating dialog and records when it was shown. A rating of 4 or less closes the
 * dialog. A higher rating goes to `onRating`, or to a thank-you toast when no callback is set, and
 * leaves the dialog open. The subtitle opens the store page for this app's application id, and
 * `icon2` closes the dialog. `onStart` sizes the window and sets its background.
 */
package app.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.binding.DialogRateUsBinding
import app.core.PreferenceStore
import com.blankj.utilcode.util.ToastUtils
import whatsapp.web.whatsweb.clonewa.dualchat.BuildConfig
import whatsapp.web.whatsweb.clonewa.dualchat.R

class RateUsDialogFragment : DialogFragment() {
    /**
     * Keeps the last rating picked, even after the dialog has been dismissed.
     */
    var rating = 0
    private var binding: DialogRateUsBinding? = null
    var onRating: ((Int) -> Unit)? = null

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
        binding = DialogRateUsBinding.inflate(inflater)

        // Written on every view creation, so recreating the view also refreshes the stored show
        // time.
        PreferenceStore.setPreference(
            System.currentTimeMillis(),
            "LAST_SHOW_RATEUS_TIME"
        )

        binding?.ratingBar?.setOnRatingListener { rating: Int ->
            this.rating = rating

            // Rating 3 dismisses at once. Rating 5 falls to the else branch and keeps the dialog
            // open.
            if (rating <= 4) {
                dismiss()
            } else {

                if (onRating != null) {
                    // The caller gets the rating and decides what to do; the dialog does not
                    // dismiss itself on this path.
                    onRating!!.invoke(this.rating)
                } else {
                    ToastUtils.showShort(R.string.rating_thks)
                }
            }
        }

        binding?.subtitle?.setOnClickListener {
            TaskHelper.openPlayStore(requireActivity(), BuildConfig.APPLICATION_ID)
        }

        binding?.icon2?.setOnClickListener {
            dismiss()
        }

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        if (window != null) {
            val margin = resources.getDimension(R.dimen.dimen_20dp).toInt()
            val params = window.attributes
            // For example, a 1080 px wide screen with `dimen_20dp` at density 3 gives a 60 px
            // margin and a 960 px wide window. `toInt` truncates the pixel value.
            params.width = resources.displayMetrics.widthPixels - 2 * margin
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
            window.attributes = params
            // The drawable is set on each start, replacing any background the default dialog
            // window had.
            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.dialog_bg_3)
            window.setBackgroundDrawable(drawable)
        }
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
    }
}
