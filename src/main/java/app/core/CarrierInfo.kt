/*
 * Fetches the telephony service from the application on every call, so each value reflects the
 * current network and SIM. Both getters return null when the service is unavailable.
 */
package app.core

import android.content.Context
import android.telephony.TelephonyManager
import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication

/**
 * The mobile carrier as the device reports it, for the analytics user properties.
 */
object CarrierInfo {

    /** Set once the web client has logged in for the first time. */
    var loggedIn = false

    private fun telephony() =
        MyApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?

    /** The network operator's MCC+MNC; empty when there is none. */
    fun carrierCode(): String? = telephony()?.networkOperator

    /** The SIM's country code, upper case; empty when there is no SIM. */
    fun firstCountry(): String? = telephony()?.simCountryIso?.uppercase()
}
