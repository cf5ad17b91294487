/*
 * Shows an empty-state screen whose text is set to the no-downloaded-data message when the view is
 * initialised.
 */
package app.media

import android.os.Bundle
import app.binding.AltPlaceholderBinding
import app.fragment.BaseFragment
import whatsapp.web.whatsweb.clonewa.dualchat.R

/**
 * Fragment containing a simple view.
 */
class AltPlaceholderFragment : BaseFragment<AltPlaceholderBinding>() {


    override fun initView() {
        // The string is read from resources on each call, so it follows the current locale.
        binding.emptyText.text = getString(R.string.no_downloaded_data_yet_)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("param1")
            it.getString("param2")
        }
    }

}
