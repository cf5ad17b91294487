package whatsapp.web.whatsweb.clonewa.dualchat

import android.app.Application
import app.click.RemoteConfigSettingsInitializer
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
        instance = this
        analyticsSdk = ThinkingAnalyticsSDK.sharedInstance(this, "YOUR_THINKINGDATA_APP_ID")
        remoteConfig = FirebaseRemoteConfig.getInstance()
        val settings = FirebaseRemoteConfigSettings.Builder()
        RemoteConfigSettingsInitializer(settings)
        remoteConfig.setConfigSettingsAsync(settings.build())
        registerActivityTracker()
    }

    /** app.lifecycle.ActivityTracker joins the build with the ads; until then it is found by name. */
    private fun registerActivityTracker() {
        val tracker = runCatching { Class.forName("app.lifecycle.ActivityTracker") }.getOrNull() ?: return
        val callbacks = tracker.getField("INSTANCE").get(null) as ActivityLifecycleCallbacks
        tracker.getMethod("setApplication", Application::class.java).invoke(callbacks, this)
        registerActivityLifecycleCallbacks(callbacks)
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
