// Stand-in for Google Mobile Ads (not served): NativeAd, a placeholder headline and body with a
// call to action, no icon and no video.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.PlaceholderScreen;

public class NativeAd {
    final AdListener adListener;
    private final MediaContent mediaContent = new MediaContent();

    public NativeAd(AdListener adListener) { this.adListener = adListener; }

    /**
     * Fixed strings here; Google's NativeAd returns the served ad's assets.
     */
    public String getHeadline() { return PlaceholderScreen.HEADLINE; }
    public String getBody() { return PlaceholderScreen.BODY; }
    public String getCallToAction() { return "Open"; }
    public Image getIcon() { return null; }
    public String getAdvertiser() { return null; }
    public Object getAdChoicesInfo() { return null; }
    public Bundle getExtras() { return new Bundle(); }
    public MediaContent getMediaContent() { return mediaContent; }
    public void destroy() {}

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
