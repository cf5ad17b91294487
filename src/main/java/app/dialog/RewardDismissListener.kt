/*
 * Passes the ad layer's reward callback on to the event bus, so RewardEvent subscribers need no
 * reference to the dialog or the ad.
 */
package app.dialog

import app.ad.callback.RewardCallback
import app.event.RewardEvent
import org.greenrobot.eventbus.EventBus

/** The reward of the ad that RewardAdDialogFragment showed: posted once, the unlock sheet acts on it. */
class RewardDismissListener(private val fragment: RewardAdDialogFragment) : RewardCallback {
    override fun onReward() {
        EventBus.getDefault().post(RewardEvent())
    }
}
