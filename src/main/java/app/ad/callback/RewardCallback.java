/*
 * The callback through which a shown rewarded ad grants its reward.
 */
package app.ad.callback;

/** Told when the user has earned the reward of a rewarded ad. */
public interface RewardCallback {
    void onReward();
}
