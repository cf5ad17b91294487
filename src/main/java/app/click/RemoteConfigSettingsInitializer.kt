package app.click

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

object RemoteConfigSettingsInitializer : (FirebaseRemoteConfigSettings.Builder) -> Unit {

    /**
     * Only the minimum fetch interval is set, to 3600L. Other settings are left untouched.
     */
    override fun invoke(settings: FirebaseRemoteConfigSettings.Builder) {
        settings.setMinimumFetchIntervalInSeconds(3600L)
    }
}
