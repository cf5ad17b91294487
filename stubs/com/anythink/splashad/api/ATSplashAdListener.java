// Stand-in for TopOn / AnyThink SDK (not served): ATSplashAdListener, the members used.
package com.anythink.splashad.api;

import com.anythink.core.api.ATAdInfo;

public interface ATSplashAdListener {
    void onAdLoaded(boolean isTimeout);
    void onAdShow(ATAdInfo info);
    void onAdDismiss(ATAdInfo info);
}
