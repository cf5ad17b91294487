/*
 * Builds a Runnable whose work depends on which constructor built it. Built with a WhatsView, it
 * reports a successful web login; built with an installations object, it passes false to that
 * object's c method. The first recorded login also sends a Tenjin event for new devices, sets a
 * user property and a super-property tracker, and marks the user as logged in.
 */
package app.report

import app.core.AnalyticsReporter
import app.core.CarrierInfo
import app.core.Logger
import app.core.PreferenceStore
import app.config.AppInitializer
import device.DeviceInfo2
import app.support.WrappedCallback
import com.google.firebase.installations.a_2
import com.tenjin.android.TenjinSDK
import org.json.JSONException
import org.json.JSONObject
import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.WhatsView

class LoginReportTask : Runnable {
    val inWebLogin: Boolean
    val whatsView: WhatsView?
    val installations: a_2?

    constructor(installations: a_2) {
        this.inWebLogin = false
        this.whatsView = null
        this.installations = installations
    }

    constructor(inWebLogin: Boolean, whatsView: WhatsView) {
        this.inWebLogin = inWebLogin
        this.whatsView = whatsView
        this.installations = null
    }

    override fun run() {
       when {
           whatsView != null -> {

               // This runs only while the view's firstUser flag is set, and the flag is cleared at
               // the end, so a view reports at most once.
               if (inWebLogin && whatsView.firstUser) {
                   val tenjinFirstWhatsWebLogin =
                       PreferenceStore.getTenjinFirstWhatsWebLogin()
                   // The success flag is stored before the first-login check, so it is set on
                   // every reported login.
                   PreferenceStore.setWhatsWebLoginSuccess(true)

                   // Everything in this block runs only when the stored first-login flag is false.
                   if (!tenjinFirstWhatsWebLogin) {
                       val firstInstallDuration = System.currentTimeMillis() - PreferenceStore.getFirstStartTime()
                       // within one day of the first start
                       val isNewDevice: Boolean = DeviceInfo2.isNewDevice(MyApplication.getInstance())
                       // The window is 86,400,000 ms, so a first start 23 hours ago qualifies and
                       // one 25 hours ago does not; the device must also count as new.
                       if (firstInstallDuration < 1000 * 24 * 60 * 60 && isNewDevice) {
                           val instance =
                               TenjinSDK.getInstance(
                                   MyApplication.getInstance(),
                                   "YOUR_TENJIN_API_KEY"
                               )
                           instance.eventWithName("WhatsWeb_Login_Success")
                           Logger.info("report reportWhatsWebLoginSuccess tenjin")
                       }

                       Logger.info("report reportWhatsWebLoginSuccess")
                       // A JSONException here is only printed, so the rest of the block still
                       // runs.
                       try {
                           val properties = JSONObject()
                           properties.put("whatsweb_login", "1")
                           MyApplication.getAnalyticsSdk().user_set(properties)
                       } catch (e: JSONException) {
                           e.printStackTrace()
                       }
                       MyApplication.getAnalyticsSdk()
                           .setDynamicSuperPropertiesTracker(
                               WrappedCallback("whatsweb_login")
                           )
                       val firstLogin = true
                       Logger.debug("login $firstLogin")
                       PreferenceStore.setPreference(firstLogin, "TENJIN_FIRST_WHATS_WEB_LOGIN")
                       AppInitializer.onFirstLogin()
                       CarrierInfo.loggedIn = true
                   }
                   // Sent on every first-user login, not only the first one recorded.
                   AnalyticsReporter.reportNormalEvent("WhatsWeb_Login_Success")
                   whatsView.firstUser = false
               }
           }
           // Reached only through the installations constructor, which always sets inWebLogin to
           // false.
           installations != null -> {
               installations.c(inWebLogin)
           }
       }
    }
}
