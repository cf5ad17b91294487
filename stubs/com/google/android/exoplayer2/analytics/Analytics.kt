// Stands in for ExoPlayer 2's analytics (not served): AnalyticsListener.EventTime and the
// R8-renamed DefaultAnalyticsCollector lambdas z/r. They report nothing.
package com.google.android.exoplayer2.analytics

interface AnalyticsListener {
    class EventTime
}

object DefaultAnalyticsCollector {
    @JvmStatic fun z(eventTime: AnalyticsListener.EventTime, listener: AnalyticsListener) {}
    @JvmStatic fun r(eventTime: AnalyticsListener.EventTime, listener: AnalyticsListener) {}
}
