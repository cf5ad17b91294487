/*
 * Shows a two-option radio bottom sheet. The preselected option comes from the arguments. OK
 * reports 0 for the first option and 1 otherwise, then dismisses. Cancel only dismisses, without
 * calling `onSelected`.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.RadioBinding
import app.lifecycle.BottomSheetFragment

class RadioDialogFragment : BottomSheetFragment() {
    private var selectedOption: Int? = null
    private var binding: RadioBinding? = null

    internal lateinit var onSelected: (Int?) -> Unit


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key gives the default 1. With no arguments at all, `selectedOption` stays
            // null.
            selectedOption = it.getInt(EXTRA_PARAM1, 1)
            val param2 = it.getString(EXTRA_PARAM2)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RadioBinding.inflate(inflater)
        // Only the value 1 checks the second option. For example, null, 0 or 2 all check the first
        // option.
        if (selectedOption == null || selectedOption != 1) {
            binding?.firstOption?.isChecked = true
        } else binding?.secondOption?.isChecked = true

        binding?.okButton?.setOnClickListener {
            // `onSelected` is typed `Int?`, but here it only ever gets 0 or 1. It must be set
            // before OK is tapped.
            onSelected(if (binding!!.firstOption.isChecked) 0 else 1)
            dismiss()
        }
        binding?.cancelButton?.setOnClickListener { dismiss() }

        return binding?.root
    }


    companion object {
        // the fragment initialization parameters
        private const val EXTRA_PARAM1 = "param1"
        private const val EXTRA_PARAM2 = "param2"
    }
}
