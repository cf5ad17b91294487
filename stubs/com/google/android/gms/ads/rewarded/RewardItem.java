// Stand-in for Google Mobile Ads (not served): RewardItem (the callers read none of its members).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
