/*
 * Runs a screen with a country-code selector, action, send and agreement buttons, and a native ad
 * slot. initData rebuilds the last chosen country from the PreferenceStore keys p, cc, c, n, l and
 * t, or falls back to a fixed country, and shows its flag and code. onActivityResult shows a newly
 * picked country and writes the same keys back, so the next initData sees that choice. The native
 * ad is shown on resume when allowed, reloaded after it is dismissed and destroyed with the
 * activity. An interstitial can show on back when the launching intent asked for it.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.activity

import ads2.AdManager
import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import ui.click.ActionClickListener
import app.click.AgreementClickListener
import com.blankj.utilcode.util.LogUtils
import com.alnelia.watools.BaseActivity
import app.binding.ActivityDirectMessageBinding
import kotlinx.coroutines.launch
import app.listeners.CountryOrRewardClickListener
import app.ad.nativeads.NativeAdManager
import app.core.FlagLoader
import app.core.Logger
import app.core.PreferenceStore
import whatsapp.web.whatsweb.clonewa.dualchat.dto.country.CountryDto

class DirectMessageActivity : BaseActivity<ActivityDirectMessageBinding>() {

    /**
     * Set once in init from the ACTIVITY_SHOW_AD extra, which reads as false when absent; it
     * decides whether onBackPressed requests an interstitial.
     */
    private var showAd: Boolean = false

    override fun initData() {
        // Rebuild the saved country from its stored fields; a missing value gives an empty country,
        // which takes the fixed entry below.
        val savedCountry = try {
            val country = CountryDto.Country()
            country.apply {
                p = PreferenceStore.getPreference("", "p") as String
                cc = PreferenceStore.getPreference("", "cc") as String
                c = PreferenceStore.getPreference("", "c") as String
                n = PreferenceStore.getPreference("", "n") as String
                // l is the only field stored as an Int, with -1 as the read default, and each cast
                // here must match the type written in onActivityResult.
                l = PreferenceStore.getPreference(-1, "l") as Int
                t = PreferenceStore.getPreference("", "t") as String
                Logger.info("setCountry $cc")
            }
        } catch (e: NullPointerException) {
            CountryDto.Country()
        }

        Logger.info("country ${savedCountry.cc}")
        savedCountry.apply {
            // isEmpty is true for both a null cc and a zero-length cc, so any country without a
            // code gets the fixed values.
            if (TextUtils.isEmpty(cc)) {
                p = "00"
                cc = "41"
                c = "CH"
                n = "Switzerland"
                l = 9
                t = "1"
            }
            val flag = FlagLoader.loadFlag(this)
            binding.ivFlag.setImageBitmap(flag)
            binding.tvPlus.text = "+"
            binding.tvCountryCode.text = cc
        }
    }

    override fun initViews() {
        binding.titleBar.setBackClickListener {
            onBackPressed()
        }
        binding.layoutCountry.setOnClickListener(CountryOrRewardClickListener(this, 0))
        // Fully qualified app.click.ActionClickListener, a different class from the imported
        // ui.click.ActionClickListener used for btnSend.
        binding.btnAction.setOnClickListener(app.click.ActionClickListener(this, 1))
        binding.btnSend.setOnClickListener(ActionClickListener(this, 1))
        binding.tvAgreement.setOnClickListener(AgreementClickListener(this, 1))

        // The reload runs in lifecycleScope, so it is cancelled if the dismissal arrives after the
        // activity is destroyed.
        nativeAdManager.onDismiss = {
            lifecycleScope.launch {
                loadDirectMessageAd(this@DirectMessageActivity)
            }
        }
    }

    override fun init() {
        showAd = intent.getBooleanExtra("ACTIVITY_SHOW_AD", false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 8888 is handled, and the chosen country
        // arrives as the parcelable extra "country".
        if (requestCode == 8888 && resultCode == RESULT_OK) {
            val country = data?.getParcelableExtra<CountryDto.Country>("country")
            LogUtils.d("country.t === ${country!!.t}")
            val flag = FlagLoader.loadFlag(country)
            binding.ivFlag.setImageBitmap(flag)
            binding.tvPlus.text = "+"
            binding.tvCountryCode.text = country.cc
            // Kept for the next visit: initData reads these keys.
            country.apply {
                PreferenceStore.setPreference(p, "p"); PreferenceStore.setPreference(cc, "cc")
                PreferenceStore.setPreference(c, "c"); PreferenceStore.setPreference(n, "n")
                PreferenceStore.setPreference(l, "l"); PreferenceStore.setPreference(t, "t")
            }
        }
    }

    override fun onBackPressed() {
        // The interstitial is requested before super.onBackPressed finishes the activity.
        if (showAd) {
            AdManager.showAd(
                this, "SHOW_NATIVE_INTERSTITIAL_AD",
                "MainActivity"
            )
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        nativeAdManager.destroy()
    }

    /**
     * Created when the activity object is constructed, so it already exists when initViews,
     * onResume and onDestroy use it.
     */
    val nativeAdManager: NativeAdManager = NativeAdManager()

    override fun onResume() {
        super.onResume()
        // The isShowing check stops each resume from showing a second ad while one is already on
        // screen.
        if (!nativeAdManager.isShowing && AdManager.canShowAd(
                this,
                "SHOW_NATIVE_NORMAL_AD",
                null
            )
        ) {
            nativeAdManager.show(this, binding.flAdContainer)
        }
    }

    /** The how-to dialog's confirm button closes it. */
    class ConfirmClickListener : DialogInterface.OnClickListener {
        /**
         * The which argument is ignored, so any button given this listener only dismisses the
         * dialog.
         */
        override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
    }
}
