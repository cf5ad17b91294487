/*
 * Wires the privacy screen's three controls. Agree and close are handled by the shared click
 * listeners, each given this activity and action code 1. The text link opens AgreementActivity on
 * top.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.activity

import android.content.Intent
import app.binding.ActivityPrivacyBinding
import app.click.DialogActionClickListener
import app.click.FeatureOpenClickListener
import com.alnelia.watools.BaseActivity

/**
 * First-start privacy agreement: agree records AGREE_PRIVACY_AGREEMENT and goes on to the
 * language screen; close leaves the app. The title opens the agreement text.
 */
class PrivacyActivity : BaseActivity<ActivityPrivacyBinding>() {
    /**
     * Nothing is read from the intent before the views exist.
     */
    override fun init() {}

    override fun initViews() {
        binding.btnAgree.setOnClickListener(FeatureOpenClickListener(this, 1))
        binding.ivClose.setOnClickListener(DialogActionClickListener(this, 1))
        binding.tvPrivacy.setOnClickListener {
            startActivity(Intent(this, AgreementActivity::class.java))
        }
    }
}
