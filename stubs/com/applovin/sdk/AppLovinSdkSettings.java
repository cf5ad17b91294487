// Stand-in for AppLovin's SDK (com.applovin:applovin-sdk, not served): its settings object.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdkSettings {
    public AppLovinSdkSettings(Context context) {
    }
}
