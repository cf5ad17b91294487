/*
 * Shows the splash ad held by AdManager in this activity's container, and finishes when that ad is
 * dismissed or is not ready.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.ad.view

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.alnelia.watools.BaseActivity
import ads2.AdManager
import kb.SplashListener
import app.binding.SplashBinding

class SplashAdShowActivity : BaseActivity<SplashBinding>() {

    override fun initViews() {

    }

    override fun init() {

        // Installs a listener on the shared holder, in which only onAdDismissed acts, by finishing
        // the activity.
        AdManager.splashListener.listener = object : SplashListener {
            override fun onAdShow(entity: ATAdInfo) {
            }

            override fun onAdClose(adInfo: ATAdInfo) {
            }

            override fun onAdClick(entity: ATAdInfo) {
            }

            override fun onAdDismissed(entity: ATAdInfo) {
                finish()
            }

            override fun onAdLoaded() {
            }

            override fun onAdLoadTimeout() {
            }

            override fun onAdCountdownEnd() {
            }

            override fun onNoAdError(adError: AdError) {
            }
        }
    }

    override fun initListeners() {
        val splashAd = AdManager.splashAd
        // A missing or not-ready ad closes the screen at once instead of leaving an empty
        // container.
        if (splashAd != null && splashAd.isAdReady) {
            AdManager.splashAd?.show(this, binding.splashContainer)
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared listener so AdManager no longer references this destroyed activity.
        AdManager.splashListener.listener = null
    }

    companion object {
        const val SPLASH_FLAG = 0
    }

}
