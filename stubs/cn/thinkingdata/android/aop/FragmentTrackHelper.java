// Stand-in for ThinkingData's fragment auto-track hooks (cn.thinkingdata.android.aop, not served): logs the calls.
package cn.thinkingdata.android.aop;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

/**
 * Every hook here only writes a log line, whereas ThinkingData's own helper feeds its fragment
 * screen-view auto-tracking.
 */
public final class FragmentTrackHelper {

    public static void onFragmentViewCreated(Object fragment, View view, Bundle savedInstanceState) {
        log("viewCreated", fragment);
    }

    public static void trackOnHiddenChanged(Object fragment, boolean hidden) {
        log("hidden " + hidden, fragment);
    }

    public static void trackFragmentPause(Object fragment) {
        log("pause", fragment);
    }

    public static void trackFragmentResume(Object fragment) {
        log("resume", fragment);
    }

    public static void trackFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser) {
        log("visible " + isVisibleToUser, fragment);
    }

    private static void log(String what, Object fragment) {
        Log.d("ThinkingAnalytics", what + " " + fragment.getClass().getSimpleName());
    }
}
