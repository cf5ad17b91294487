package whatsapp.web.whatsweb.clonewa.dualchat

import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import app.core.Logger
import app.core.PreferenceStore
import binding.MainBinding
import com.alnelia.watools.BaseActivity

/**
 * Home: a tile per feature and a drawer menu, each joined to its click branch.
 */
class MainActivity : BaseActivity<MainBinding>() {
    /** The activity that the permission requests run on. */
    var self: MainActivity? = null

    val isVipMember: Boolean
        get() = PreferenceStore.getPreference(false, "MEMBER_VIP") as Boolean

    /** Opens the web client; back from it, home asks for a rating at most once a day. */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    }

    override fun init() {
        self = this
        Logger.info("REQUEST_CODE " + intent.getIntExtra("REQUEST_CODE", -1))
    }

    override fun initViews() {
    }

    override fun onResume() {
        super.onResume()
        refreshPro()
    }

    private fun refreshPro() {
        binding.ivPro.visibility = if (isVipMember) View.GONE else View.VISIBLE
    }
}
