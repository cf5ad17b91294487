// Compile stand-in for ExoPlayer 2's ListenerSet (2.18 not served): only the event type that
// app/support/ConfigCompletion.kt implements.
package com.google.android.exoplayer2.util;

public final class ListenerSet {
    public interface Event<T> {
        void invoke(T listener);
    }
}
