// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served): AdRequest.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() { return new AdRequest(); }
    }
}
