/*
 * A one-shot 30-second countdown that reports a failure with no error to its AdLoader2 when it
 * runs out.
 */
package app.ads

import android.os.CountDownTimer

/** Gives up on a load that has not answered within 30 s, so the place can load again. */
class TimeoutTimer(private val loader: AdLoader2) : CountDownTimer(30_000L, 30_000L) {
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        loader.timeoutTimer = null
        loader.onLoadFailed(null)
    }
}
