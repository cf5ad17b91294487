// Stand-in for Google Mobile Ads (not served): VideoOptions.
package com.google.android.gms.ads;

public class VideoOptions {
    public static class Builder {
        public VideoOptions build() { return new VideoOptions(); }
    }
}
