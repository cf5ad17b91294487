/*
 * Returns a derived context whose resources resolve in a stored locale. It copies the current
 * configuration first, so only the locale differs and the source context's own configuration stays
 * as it was.
 */
package app.util

import android.content.Context
import android.content.res.Configuration
import language.LanguageManager

object CursorUtil {

    /**
     * The context in the app language that LanguageActivity stored ("language_setting": key_language,
     * key_country); the given context when none is stored.
     */
    @JvmStatic
    fun wrapContext(context: Context): Context {
        val locale = LanguageManager.storedLocale(context) ?: return context
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        return context.createConfigurationContext(config)
    }
}
