// Compile stand-in for ExoPlayer 2's DefaultAnalyticsCollector (2.18 not served): its renamed static event
// hand-offs z and r, which app/support/ConfigCompletion.kt and WrappedCallback.kt call; the player that would fill it is not in the app.
package com.google.android.exoplayer2.analytics;

public final class DefaultAnalyticsCollector {
    /**
     * Empty here; ExoPlayer's pass the event to the listener.
     */
    public static void z(AnalyticsListener.EventTime eventTime, AnalyticsListener listener) {
    }

    public static void r(AnalyticsListener.EventTime eventTime, AnalyticsListener listener) {
    }
}
