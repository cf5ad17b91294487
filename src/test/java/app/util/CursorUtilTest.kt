package app.util

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class CursorUtilTest {

    @Test
    fun wrappedContextTakesTheLanguageStoredByTheLanguageScreen() {
        val app = MyApplication.getInstance()
        app.getSharedPreferences("language_setting", Context.MODE_PRIVATE).edit()
            .putString("key_language", "fr").putString("key_country", "CA").commit()

        val wrapped = CursorUtil.wrapContext(app)

        assertEquals(Locale("fr", "CA"), wrapped.resources.configuration.locales[0])
    }
}
