// Stand-in for Tenjin's attribution SDK (com.tenjin:android-sdk, not served): it sends nothing; it keeps and logs
// the events it is given.
package com.tenjin.android;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class TenjinSDK {

    private static TenjinSDK instance;
    public final List<String> events = new ArrayList<>();

    public static synchronized TenjinSDK getInstance(Context context, String apiKey) {
        if (instance == null) instance = new TenjinSDK();
        return instance;
    }

    /**
     * Kept in memory and logged only; Tenjin's SDK sends the event.
     */
    public synchronized void eventWithName(String name) {
        events.add(name);
        Log.d("Tenjin", "event " + name);
    }
}
