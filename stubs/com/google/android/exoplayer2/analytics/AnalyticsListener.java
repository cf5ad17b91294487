// Compile stand-in for ExoPlayer 2's AnalyticsListener (2.18 not served): the type and its EventTime only.
package com.google.android.exoplayer2.analytics;

public interface AnalyticsListener {
    final class EventTime {
    }
}
