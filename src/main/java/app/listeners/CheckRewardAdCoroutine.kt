/*
 * Links the loading dialog to the reward ad through the activity's pendingDismiss flag. The loop
 * runs only while the flag stays true, and whichever path ends the wait clears the flag and
 * dismisses the dialog itself.
 */
package app.listeners

import ads2.AdManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import listeners.RewardFailureCallback
import listeners.RewardSuccessCallback
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.TipWhatsWebActivity

/**
 * Waits, behind the loading dialog, for a reward ad to become ready, then shows it. Polls every
 * half second for up to ten seconds, and stops early once pendingDismiss is cleared.
 */
class CheckRewardAdCoroutine(val activity: TipWhatsWebActivity, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.showLoadingDialog()
        repeat(20) {
            // An early return leaves the dialog to whoever cleared the flag; this loop does not
            // dismiss it in that case.
            if (!activity.pendingDismiss) return
            if (AdManager.canShowAd(activity, "SHOW_REWARD_AD", null)) {
                activity.pendingDismiss = false
                activity.dismissLoadingDialog()
                AdManager.showRewardVideoAd(activity, "TipWhatsWebActivity",
                    RewardSuccessCallback(activity), RewardFailureCallback(activity))
                return
            }
            delay(500)
        }
        // Reached after 20 checks found no ad.
        activity.pendingDismiss = false
        activity.dismissLoadingDialog()
    }
}
