package app.util

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object CursorUtil {

    /**
     * The context in the app language that LanguageActivity stored ("language_setting": key_language,
     * key_country); the given context when none is stored.
     */
    @JvmStatic
    fun wrapContext(context: Context): Context {
        val prefs = context.getSharedPreferences("language_setting", Context.MODE_PRIVATE)
        val language = prefs.getString("key_language", null)
        if (language.isNullOrEmpty()) return context
        val config = Configuration(context.resources.configuration)
        config.setLocale(Locale(language, prefs.getString("key_country", null) ?: ""))
        return context.createConfigurationContext(config)
    }
}
