/*
 * Shows a dialog with a switch for the "WHATSWEB_HIGH" preference. onCreateView reads the stored
 * value into a Ref.ObjectRef box, sets the switch from it and hands the same box to
 * WhatswebHighClickListener, so the listener's flips and the dialog share one value. The upgrade
 * row is hidden when AdManager.adDisabled is true, though its click listener is still attached.
 * Instances come from newInstance, which delegates to Factory.
 */
package app.dialog

import ads2.AdManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding.WhatswebHighBinding
import app.click.ActionClickListener
import app.core.PreferenceStore
import kotlin.jvm.internal.Ref

class WhatswebHighDialog : DialogFragment() {

    var binding: WhatswebHighBinding? = null

    /**
     * Called by WhatswebHighClickListener with the new value after the preference has been
     * written.
     */
    var onToggleListener: ((Boolean) -> Unit)? = null

    companion object {
        const val ZERO = 0

        fun newInstance() = Factory.newInstance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("param1")
            it.getString("param2")
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // DialogFragment creates its dialog before onCreateView, so the window exists here; the
        // transparent drawable removes the default window background.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = WhatswebHighBinding.inflate(inflater)
        // Inflating without a parent leaves the root with no layout params, so MATCH_PARENT is set
        // here explicitly.
        binding?.root?.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )
        if (AdManager.adDisabled) {
            binding?.upgradeView?.visibility = View.GONE
        }
        binding?.upgradeView?.setOnClickListener(ActionClickListener(this, 3))
        val whatsWebHigh = Ref.ObjectRef<Boolean>().apply {
            // Defaults to false when the key is unset; the cast throws if the stored value is not
            // a Boolean.
            element = PreferenceStore.getPreference(false, "WHATSWEB_HIGH") as Boolean
        }
        binding?.toggleSwitch?.isChecked = whatsWebHigh.element
        // Clicks go to the whole row rather than only the switch, and the row's listener updates
        // the switch itself.
        binding?.toggleRow?.setOnClickListener(WhatswebHighClickListener(this, whatsWebHigh))
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the views be collected; the click listener checks it with safe
        // calls after this point.
        binding = null
    }

    object Factory {

        @JvmStatic
        fun newInstance(
        ): WhatswebHighDialog {
            // The arguments Bundle holds empty strings for "param1" and "param2", the keys that
            // onCreate reads.
            return WhatswebHighDialog().apply {
                arguments = Bundle().apply {
                    putString("param1", "")
                    putString("param2", "")
                }
            }
        }
    }
}
