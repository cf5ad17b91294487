/*
 * A listener with no data: a load reports only success or failure.
 */
package callback;

/** Result of a preload (adcallback.AdLoadCallback is this one interface). */
public interface AdLoadCallback {
    void onAdLoadSuccess();

    void onAdLoadFail();
}
