/*
 * Shows an empty-state screen with the no-downloaded-data message and logs a debug line each time
 * its view is initialised.
 */
package app.media

import android.os.Bundle
import app.binding.PlaceholderBinding
import app.core.Logger
import app.fragment.BaseFragment
import whatsapp.web.whatsweb.clonewa.dualchat.R

/**
 * Fragment containing a simple view.
 */
class PlaceholderFragment : app.fragment.BaseFragment<PlaceholderBinding>() {

    override fun initView() {
        Logger.debug("init init")
        // Uses the same resource text as AltPlaceholderFragment, so both empty screens read the
        // same.
        binding.emptyText.text=getString(R.string.no_downloaded_data_yet_)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("param1")
            it.getString("param2")
        }
    }

}
