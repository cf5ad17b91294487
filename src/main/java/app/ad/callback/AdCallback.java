/*
 * The callback through which ad loaders and shown ads report back to their owner.
 */
package app.ad.callback;

import com.google.android.gms.ads.LoadAdError;
import whatsapp.web.whatsweb.clonewa.dualchat.ad.bean.AdObject;

/**
 * Events of one ad: loaded, failed to load, clicked, closed. Also imported as callback.AdCallback and
 * adcallback.AdCallback, which are this one interface.
 */
public interface AdCallback {
    void onAdLoaded(AdObject<?> ad);

    /**
     * error may be null. AdManager.loadRewardAd passes null when its fetch fails.
     */
    void onAdFailed(LoadAdError error);

    void onAdClick();

    void onAdClose();
}
