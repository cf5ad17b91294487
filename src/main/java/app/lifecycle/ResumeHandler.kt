/*
 * Does nothing except log one debug line per call.
 */
package app.lifecycle

import app.core.Logger

/**
 * Called by every screen's onResume. The first commit holds no other work for it, so it only logs.
 */
object ResumeHandler {

    @JvmStatic
    fun handleResume() {
        Logger.debug("handleResume")
    }
}
