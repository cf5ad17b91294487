/*
 * Once the Mobile Ads SDK reports that initialization is complete, logs each mediation adapter's
 * name, description and latency; AdManager registers it when it initializes the SDK.
 */
package app.ads2

import app.core.Logger
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

class AdmobInitListener : OnInitializationCompleteListener {
    override fun onInitializationComplete(initializationStatus : InitializationStatus) {
        var adapterStatusMap = initializationStatus.adapterStatusMap;
        for (key in adapterStatusMap.keys) {
            var status = adapterStatusMap[key];
            Logger.error("AdmobManager" + String.format( "Adapter name: %s, Description: %s, Latency: %d", key, status!!.description, status.latency));

        }
    }
}
