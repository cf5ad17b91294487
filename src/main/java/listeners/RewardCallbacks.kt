/*
 * Two listeners bound to one TipWhatsWebActivity for a reward ad. Earning the reward calls unlock.
 * A load failure clears pendingDismiss and closes the loading dialog, so the page stops waiting.
 * Loaded, click and close events do nothing.
 */
package listeners

import app.ad.callback.AdCallback
import app.ad.callback.RewardCallback
import com.google.android.gms.ads.LoadAdError
import whatsapp.web.whatsweb.clonewa.dualchat.ad.bean.AdObject
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.TipWhatsWebActivity

/** A watched reward ad unlocks the tips page. */
class RewardSuccessCallback(val activity: TipWhatsWebActivity) : RewardCallback {
    override fun onReward() = activity.unlock()
}

/** The reward ad's own events: a failed ad ends any wait for one. */
class RewardFailureCallback(val activity: TipWhatsWebActivity) : AdCallback {
    override fun onAdLoaded(ad: AdObject<*>?) {}
    override fun onAdFailed(error: LoadAdError?) {
        activity.pendingDismiss = false
        activity.dismissLoadingDialog()
    }
    override fun onAdClick() {}
    override fun onAdClose() {}
}
