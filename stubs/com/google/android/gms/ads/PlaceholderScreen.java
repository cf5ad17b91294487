// Stand-in helper for Google Mobile Ads (not served): what a stand-in full-screen ad shows, a plain dialog
// with a placeholder headline and a close button. Loads succeed at once (posted to the main thread).
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class PlaceholderScreen {
    public static final String HEADLINE = "Sample ad";
    public static final String BODY = "A placeholder ad: nothing is fetched.";

    public static void post(Runnable loaded) {
        new Handler(Looper.getMainLooper()).post(loaded);
    }

    /** Shown: onAdShowed. Headline tapped: onAdClicked. Closed: onWatched (if any), then onAdDismissed. */
    public static void show(Activity activity, FullScreenContentCallback callback, Runnable onWatched) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.DKGRAY);
        TextView headline = new TextView(activity);
        headline.setText(HEADLINE);
        headline.setTextColor(Color.WHITE);
        headline.setOnClickListener(v -> { if (callback != null) callback.onAdClicked(); });
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        root.addView(headline);
        root.addView(close);
        dialog.setContentView(root);
        dialog.setOnDismissListener(d -> {
            if (onWatched != null) onWatched.run();
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
        dialog.show();
        if (callback != null) callback.onAdShowedFullScreenContent();
    }
}
