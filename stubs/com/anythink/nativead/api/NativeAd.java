// Stand-in for TopOn / AnyThink SDK (not served): NativeAd. prepare counts an impression and makes the
// click views report clicks and the close view report the close.
package com.anythink.nativead.api;

import android.view.View;
import android.view.ViewGroup;
import com.anythink.core.api.ATAdInfo;

public class NativeAd {
    private final ATAdInfo adInfo;
    private final ATNativeMaterial material = new ATNativeMaterial();
    private ATNativeEventListener eventListener;
    private ATNativeDislikeListener dislikeListener;

    public NativeAd(ATAdInfo adInfo) { this.adInfo = adInfo; }

    public ATAdInfo getAdInfo() { return adInfo; }
    public ATNativeMaterial getAdMaterial() { return material; }
    public boolean isNativeExpress() { return false; }
    public void setNativeEventListener(ATNativeEventListener listener) { eventListener = listener; }
    public void setDislikeCallbackListener(ATNativeDislikeListener listener) { dislikeListener = listener; }
    public void destory() {}

    public void renderAdContainer(ATNativeAdView view, View container) {
        if (container != null && container.getParent() == null) view.addView(container);
    }

    public void prepare(ATNativeAdView view, ATNativePrepareInfo info) {
        if (info != null) {
            if (info.getClickViewList() != null) {
                for (View v : info.getClickViewList()) {
                    v.setOnClickListener(c -> { if (eventListener != null) eventListener.onAdClicked(view, adInfo); });
                }
            }
            if (info.getCloseView() != null) {
                info.getCloseView().setOnClickListener(c -> {
                    if (dislikeListener != null) dislikeListener.onAdCloseButtonClick(view, adInfo);
                });
            }
        }
        // Reported at once in prepare, whether or not the view is on screen; AnyThink reports an
        // impression when the ad is shown.
        if (eventListener != null) eventListener.onAdImpressed(view, adInfo);
    }
}
