/*
 * Reads the first locale of a context's resources, and sets a locale on a Configuration;
 * requestLocale changes only the config passed in.
 */
package language

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LocaleUtil {
    /** The locale that the context's resources are in. */
    fun getLocale(context: Context): Locale = context.resources.configuration.locales[0]

    fun requestLocale(config: Configuration, locale: Locale) {
        config.setLocale(locale)
    }
}
