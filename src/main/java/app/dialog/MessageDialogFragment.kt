/*
 * Shows a bottom sheet with a title and three tappable sections. Each section reports a fixed
 * index through `onSelected` and then dismisses: `linearHeader` gives 0, `linearMiddle` gives 1
 * and `bottom` gives 2. The title comes from the arguments in `onCreate`.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.LinearSectionBinding
import app.lifecycle.BottomSheetFragment

class MessageDialogFragment : BottomSheetFragment() {
    private var title: String? = null

    private var binding: LinearSectionBinding? = null

    /**
     * Must be assigned before the user taps a section; otherwise `lateinit` throws
     * `UninitializedPropertyAccessException` at the tap.
     */
    internal lateinit var onSelected: (Int) -> Unit


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString(ARG_PARAM1)
            it.getString(ARG_PARAM2)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LinearSectionBinding.inflate(inflater)
        binding?.textView4?.text = title
        binding?.linearMiddle?.setOnClickListener{
            // The callback runs before `dismiss()`, so the caller sees the choice while the
            // fragment is still attached.
            onSelected(1)
            dismiss()
        }
        binding?.linearHeader?.setOnClickListener{
            onSelected(0)
            dismiss()
        }

        binding?.bottom?.setOnClickListener{
            onSelected(2)
            dismiss()
        }

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped so the fragment holds no views after they are destroyed.
        binding = null
    }

    companion object {
        // the fragment initialization parameters
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
    }
}
