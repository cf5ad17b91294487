// Stand-in for Google Mobile Ads (not served): NativeAdView. setNativeAd counts an impression and makes the
// registered asset views report clicks to the ad's listener.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private MediaView mediaView;
    private View headlineView, bodyView, callToActionView, iconView;

    public NativeAdView(Context context) { super(context); }
    public NativeAdView(Context context, AttributeSet attrs) { super(context, attrs); }

    public MediaView getMediaView() { return mediaView; }
    public void setMediaView(MediaView view) { mediaView = view; }
    public View getHeadlineView() { return headlineView; }
    public void setHeadlineView(View view) { headlineView = view; }
    public View getBodyView() { return bodyView; }
    public void setBodyView(View view) { bodyView = view; }
    public View getCallToActionView() { return callToActionView; }
    public void setCallToActionView(View view) { callToActionView = view; }
    public View getIconView() { return iconView; }
    public void setIconView(View view) { iconView = view; }

    /**
     * Counts an impression at once and replaces the asset views' click listeners; Google's records
     * impressions when shown and tracks clicks itself.
     */
    public void setNativeAd(NativeAd ad) {
        if (ad.adListener == null) return;
        for (View v : new View[]{headlineView, bodyView, callToActionView, iconView, mediaView}) {
            if (v != null) v.setOnClickListener(c -> ad.adListener.onAdClicked());
        }
        ad.adListener.onAdImpression();
    }
}
