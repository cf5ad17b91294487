/*
 * The fragment's only wired control is the how-it-works button, which opens branch 6 of
 * DialogClickHandler when tapped.
 */
package media

import androidx.fragment.app.DialogFragment
import app.admob.ui.DialogClickHandler
import app.binding.MediaInfoBinding
import app.fragment.BaseFragment

/** The deleted-media tab: nothing captures media yet, so it shows its empty state and "how it works". */
class MediaInfoFragment : BaseFragment<MediaInfoBinding>() {
    var infoDialog: DialogFragment? = null

    override fun initView() {
        binding.btnHowItWorks.setOnClickListener(DialogClickHandler(this, 6))
    }
}
