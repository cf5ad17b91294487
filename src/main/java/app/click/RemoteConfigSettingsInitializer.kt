package app.click

object RemoteConfigSettingsInitializer : (w7.f_2.a_2) -> Unit {

    /**
     * Only field b is set, to 3600L. Other settings are left untouched.
     */
    override fun invoke(settings: w7.f_2.a_2) {
        settings.b = 3600L
    }
}
