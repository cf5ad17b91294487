// Stand-in for TopOn / AnyThink SDK (not served): ATInterstitial. A load succeeds at once (posted to the
// main thread); show opens the same placeholder screen as the Google stand-in and reports the close.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.PlaceholderScreen;

public class ATInterstitial {
    private final ATAdInfo adInfo;
    private ATInterstitialListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) { adInfo = new ATAdInfo(placementId); }

    public void setAdListener(ATInterstitialListener listener) { this.listener = listener; }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            if (listener != null) listener.onInterstitialAdLoaded();
        });
    }

    public ATAdStatusInfo checkAdStatus() { return new ATAdStatusInfo(ready, ready ? adInfo : null); }

    /**
     * Only the close reaches the listener; AnyThink also reports the show and clicks to its
     * interstitial listener.
     */
    public void show(Activity activity) {
        if (!ready) return;
        ready = false;
        PlaceholderScreen.show(activity, new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                if (listener != null) listener.onInterstitialAdClose(adInfo);
            }
        }, null);
    }
}
