// Stand-in for Google Mobile Ads (not served): ResponseInfo, logged by the app only.
package com.google.android.gms.ads;

import android.os.Bundle;

public class ResponseInfo {
    public String getResponseId() { return null; }
    public Bundle getResponseExtras() { return new Bundle(); }
    public Object getLoadedAdapterResponseInfo() { return null; }
}
