// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served): it holds the defaults,
// which are its values as there is no server. fetch finds nothing new, so activate reports false; each call gives
// a completed play-services Task.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;
    private final Map<String, String> defaults = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // Stored but never read here; Firebase applies its minimum fetch interval to fetches.
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        // Merges into earlier defaults here; Firebase replaces the whole default set on each call.
        for (Map.Entry<String, Object> e : defaults.entrySet()) {
            this.defaults.put(e.getKey(), String.valueOf(e.getValue()));
        }
        return Tasks.forResult(null);
    }

    /** No server: nothing is fetched. */
    public Task<Void> fetch() {
        return Tasks.forResult(null);
    }

    /** True when fetched values were made active; with no server there are none. */
    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }

    public Task<Boolean> fetchAndActivate() {
        fetch();
        return activate();
    }

    public synchronized String getString(String key) {
        String value = defaults.get(key);
        return value == null ? "" : value;
    }
}
