// Stand-in for ThinkingData's analytics SDK (cn.thinkingdata.android:ThinkingAnalyticsSDK, not served): it sends
// nothing; it keeps and logs the events and user properties it is given.
package cn.thinkingdata.android;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ThinkingAnalyticsSDK {

    public interface DynamicSuperPropertiesTracker {
        JSONObject getDynamicSuperProperties();
    }

    private static final Map<String, ThinkingAnalyticsSDK> INSTANCES = new HashMap<>();

    /** Names of the tracked events, in order; trackedProperties holds each one's properties. */
    public final List<String> trackedNames = new ArrayList<>();
    public final List<JSONObject> trackedProperties = new ArrayList<>();
    public final JSONObject userProperties = new JSONObject();
    private DynamicSuperPropertiesTracker dynamicTracker;

    public static synchronized ThinkingAnalyticsSDK sharedInstance(Context context, String appId) {
        ThinkingAnalyticsSDK sdk = INSTANCES.get(appId);
        if (sdk == null) {
            sdk = new ThinkingAnalyticsSDK();
            INSTANCES.put(appId, sdk);
        }
        return sdk;
    }

    public synchronized void track(String eventName, JSONObject properties) {
        JSONObject all = new JSONObject();
        if (dynamicTracker != null) copy(dynamicTracker.getDynamicSuperProperties(), all);
        copy(properties, all);
        trackedNames.add(eventName);
        trackedProperties.add(all);
        Log.d("ThinkingAnalytics", "track " + eventName + " " + all);
    }

    public synchronized void user_set(JSONObject properties) {
        copy(properties, userProperties);
        Log.d("ThinkingAnalytics", "user_set " + properties);
    }

    public void setDynamicSuperPropertiesTracker(DynamicSuperPropertiesTracker tracker) {
        dynamicTracker = tracker;
    }

    /**
     * Only logs: the screen is not added to trackedNames, while ThinkingData's SDK records a
     * screen view as an event.
     */
    public void trackViewScreen(Object fragment) {
        Log.d("ThinkingAnalytics", "trackViewScreen " + fragment.getClass().getSimpleName());
    }

    private static void copy(JSONObject from, JSONObject to) {
        if (from == null) return;
        for (Iterator<String> it = from.keys(); it.hasNext(); ) {
            String key = it.next();
            try {
                to.put(key, from.opt(key));
            } catch (JSONException ignored) {
            }
        }
    }
}
