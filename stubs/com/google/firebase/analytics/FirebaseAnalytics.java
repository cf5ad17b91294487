// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics, not served): it sends nothing; it keeps
// and logs the events and the user id it is given.
package com.google.firebase.analytics;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {

    public final List<String> loggedNames = new ArrayList<>();
    public final List<Bundle> loggedParams = new ArrayList<>();
    public String userId;

    public void setUserId(String id) {
        userId = id;
    }

    /**
     * Kept in memory and logged only; Firebase queues events for upload.
     */
    public synchronized void logEvent(String name, Bundle params) {
        loggedNames.add(name);
        loggedParams.add(params);
        Log.d("FirebaseAnalytics", "logEvent " + name + " " + params + " user " + userId);
    }
}
