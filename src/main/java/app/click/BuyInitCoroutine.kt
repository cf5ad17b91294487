/*
 * Suspending wrapper whose run only starts the billing connection through BuyManager.
 */
package app.click

import app.buy.BuyManager

class BuyInitCoroutine() {

    suspend fun run() {
        BuyManager.startConnection()
    }
}
