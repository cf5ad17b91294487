package app.dialog

import androidx.fragment.app.FragmentActivity
import ads2.AdManager
import app.ad.callback.AdCallback
import app.ad.callback.RewardCallback
import com.google.android.gms.ads.LoadAdError
import whatsapp.web.whatsweb.clonewa.dualchat.ad.bean.AdObject

class RewardAdCallback(private val activity: FragmentActivity,private val fragment: RewardAdDialogFragment) : AdCallback {
    private class RewardListener : RewardCallback {
        override fun onReward() {
        }
    }


    /**
     * The dialog already shows the ad it loaded (with this callback), so here it only closes.
     */
    override fun onAdLoaded(ad: AdObject<*>) {
        fragment.dismiss()
    }

    override fun onAdFailed(error: LoadAdError?) {

    }

    override fun onAdClick() {

    }

    /**
     * Forwards the close to the fragment's onAdClosed, if one is set.
     */
    override fun onAdClose() {
        fragment.onAdClosed?.invoke()
    }

}
