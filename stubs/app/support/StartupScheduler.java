// Compile stand-in for datatransport's renamed WorkInitializer (not served): the store and scheduler that
// app/support/ConfigCompletion.kt reads.
package app.support;

public final class StartupScheduler {
    public Store store;
    public Scheduler scheduler;

    public interface Store {
        Iterable<Object> loadDestinations();
    }

    public interface Scheduler {
        void schedule(Object destination, int attempt);
    }
}
