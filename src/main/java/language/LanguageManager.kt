/*
 * Resolves the app's locale in three tiers: a choice held in memory for this run, then the
 * language and country saved in SharedPreferences, then the device's first system locale. An empty
 * saved language counts as none. A missing country gives a language-only Locale, so a saved "fr"
 * with no country becomes Locale("fr", "").
 */
package language

import android.content.Context
import android.content.res.Resources
import java.util.Locale

object LanguageManager {
    /** The language chosen in this run, before any screen is recreated in it. */
    var currentLocale: Locale? = null

    /** The app language that LanguageActivity stored ("language_setting"), or null when none is. */
    fun storedLocale(context: Context): Locale? {
        val prefs = context.getSharedPreferences("language_setting", Context.MODE_PRIVATE)
        val language = prefs.getString("key_language", null)
        return if (language.isNullOrEmpty()) null else Locale(language, prefs.getString("key_country", null) ?: "")
    }

    /** The app language: the one chosen, else the stored one, else the system's. */
    fun getLocale(context: Context): Locale =
        currentLocale ?: storedLocale(context) ?: Resources.getSystem().configuration.locales[0]
}
