// Stand-in for ThinkingData's auto-track hooks (cn.thinkingdata.android.aop, not served): logs the click.
package cn.thinkingdata.android.aop;

import android.content.DialogInterface;
import android.util.Log;
import android.view.View;

public final class ThinkingDataAutoTrackHelper {

    public static void trackViewOnClick(View view) {
        Log.d("ThinkingAnalytics", "click " + view);
    }

    public static void trackDialog(DialogInterface dialog, int which) {
        Log.d("ThinkingAnalytics", "dialog click " + which);
    }
}
