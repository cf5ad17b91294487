/*
 * Sets up app-wide services once per process in onCreate and exposes them through static getters
 * that read a stored instance.
 */
package whatsapp.web.whatsweb.clonewa.dualchat

import android.app.Application
import app.click.RemoteConfigSettingsInitializer
import app.lifecycle.ActivityTracker
import cn.thinkingdata.android.ThinkingAnalyticsSDK
import com.blankj.utilcode.util.Utils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

class MyApplication : Application() {

    private lateinit var analyticsSdk: ThinkingAnalyticsSDK
    private lateinit var remoteConfig: FirebaseRemoteConfig

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        // Calling the static getters before this line throws, because the lateinit fields are
        // still unset.
        instance = this
        analyticsSdk = ThinkingAnalyticsSDK.sharedInstance(this, "YOUR_THINKINGDATA_APP_ID")
        remoteConfig = FirebaseRemoteConfig.getInstance()
        val settings = FirebaseRemoteConfigSettings.Builder()
        // The initializer receives the builder before build(), so whatever it sets is in the
        // settings applied on the next line; that apply is asynchronous.
        RemoteConfigSettingsInitializer(settings)
        remoteConfig.setConfigSettingsAsync(settings.build())
        // application is assigned before registering, so it is already set when the first
        // lifecycle callback arrives.
        ActivityTracker.application = this
        registerActivityLifecycleCallbacks(ActivityTracker)
    }

    /** The remote-config value of key, or "" when it has none. */
    fun getRemoteConfigString(key: String): String = remoteConfig.getString(key)

    companion object {
        private lateinit var instance: MyApplication

        @JvmStatic
        fun getInstance(): MyApplication = instance

        /** The ThinkingData analytics instance. */
        @JvmStatic
        fun getAnalyticsSdk(): ThinkingAnalyticsSDK = instance.analyticsSdk

        /** The remote config. */
        @JvmStatic
        fun getCache(): FirebaseRemoteConfig = instance.remoteConfig
    }
}
