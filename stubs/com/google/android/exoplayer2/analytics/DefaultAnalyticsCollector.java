// Compile stand-in for ExoPlayer 2's DefaultAnalyticsCollector (2.18 not served): its renamed static event
// hand-off z, which app/support/ConfigCompletion.kt calls; the player that would fill it is not in the app.
package com.google.android.exoplayer2.analytics;

public final class DefaultAnalyticsCollector {
    public static void z(AnalyticsListener.EventTime eventTime, AnalyticsListener listener) {
    }
}
