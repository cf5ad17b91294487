/*
 * Callbacks through which a splash ad reports loading, showing, clicks, close or dismissal,
 * countdown end, a load timeout and a no-ad failure.
 */
package kb

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError

/** What the screen showing a TopOn splash ad hears of it (set on ads2.AdManager.splashListener). */
interface SplashListener {
    fun onAdShow(entity: ATAdInfo)
    fun onAdClose(adInfo: ATAdInfo)
    fun onAdClick(entity: ATAdInfo)
    fun onAdDismissed(entity: ATAdInfo)
    fun onAdLoaded()
    fun onAdLoadTimeout()
    fun onAdCountdownEnd()
    fun onNoAdError(adError: AdError)
}
