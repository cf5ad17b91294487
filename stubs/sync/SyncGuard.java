// Compile stand-in for datatransport's renamed SynchronizationGuard (not served): only the work type
// that app/support/ConfigCompletion.kt implements.
package sync;

public final class SyncGuard {
    public interface Work {
        Object execute();
    }
}
