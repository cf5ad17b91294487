// Stand-in for Google Mobile Ads (not served): LoadAdError. The stand-in never fails a load.
package com.google.android.gms.ads;

/**
 * Here an Exception; Google's LoadAdError extends AdError.
 */
public class LoadAdError extends Exception {
    private final int code;

    public LoadAdError(int code, String message) { super(message); this.code = code; }

    public int getCode() { return code; }
}
