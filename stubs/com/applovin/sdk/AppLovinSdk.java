// Stand-in for AppLovin's SDK start (com.applovin:applovin-sdk, not served): it contacts nothing; it keeps the
// mediation provider, logs, and reports the start as done at once.
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

public final class AppLovinSdk {

    public interface SdkInitializationListener {
        void onSdkInitialized();
    }

    private static AppLovinSdk instance;
    public String mediationProvider;

    public static synchronized AppLovinSdk getInstance(String sdkKey, AppLovinSdkSettings settings, Context context) {
        if (instance == null) instance = new AppLovinSdk();
        return instance;
    }

    public void setMediationProvider(String provider) {
        mediationProvider = provider;
    }

    /**
     * Calls back at once, unlike AppLovin, which calls back once its start completes.
     */
    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        Log.d("AppLovinSdk", "initializeSdk");
        listener.onSdkInitialized();
    }
}
