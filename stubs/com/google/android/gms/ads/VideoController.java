// Stand-in for Google Mobile Ads (not served): VideoController. Placeholder ads carry no video.
package com.google.android.gms.ads;

public class VideoController {
    public boolean hasVideoContent() { return false; }
    /**
     * Callbacks are dropped here, so onVideoEnd never fires.
     */
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {}

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {}
    }
}
