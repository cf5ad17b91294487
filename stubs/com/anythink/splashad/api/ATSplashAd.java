// Stand-in for TopOn / AnyThink SDK (not served): ATSplashAd. A load succeeds at once (posted to the main
// thread); show puts a placeholder headline and a skip button into the container; skip dismisses it.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;

public class ATSplashAd {
    private final ATAdInfo adInfo;
    private final ATSplashAdListener listener;
    private boolean ready;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        adInfo = new ATAdInfo(placementId);
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            listener.onAdLoaded(false);
        });
    }

    public boolean isAdReady() { return ready; }

    public ATAdStatusInfo checkAdStatus() { return new ATAdStatusInfo(ready, ready ? adInfo : null); }

    public void show(Activity activity, ViewGroup container) {
        ready = false;
        Button skip = new Button(activity);
        skip.setText("Skip");
        skip.setOnClickListener(v -> listener.onAdDismiss(adInfo));
        container.addView(skip);
        listener.onAdShow(adInfo);
    }
}
