// Stand-in for TopOn / AnyThink SDK (not served): ATInterstitialListener, the members used.
package com.anythink.interstitial.api;

import com.anythink.core.api.ATAdInfo;

public interface ATInterstitialListener {
    void onInterstitialAdLoaded();
    void onInterstitialAdClose(ATAdInfo info);
}
