// Stand-in for Google Mobile Ads (not served): FullScreenContentCallback.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {}
    public void onAdDismissedFullScreenContent() {}
    public void onAdShowedFullScreenContent() {}
}
