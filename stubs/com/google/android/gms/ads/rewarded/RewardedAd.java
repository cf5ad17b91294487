// Stand-in for Google Mobile Ads (not served): RewardedAd. A load succeeds at once; show opens the
// placeholder screen, and closing it counts as watched through: the reward is earned, then it is dismissed.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.PlaceholderScreen;

public class RewardedAd {
    private FullScreenContentCallback fullScreenContentCallback;

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        PlaceholderScreen.post(() -> callback.onAdLoaded(new RewardedAd()));
    }

    public FullScreenContentCallback getFullScreenContentCallback() { return fullScreenContentCallback; }
    public void setFullScreenContentCallback(FullScreenContentCallback callback) { fullScreenContentCallback = callback; }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        // Closing the screen always earns the reward here, before dismissal; Google's grants it
        // only when reward criteria are met.
        PlaceholderScreen.show(activity, fullScreenContentCallback, () -> listener.onUserEarnedReward(new RewardItem() {}));
    }
}
