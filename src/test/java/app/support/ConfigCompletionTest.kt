package app.support

import app.config.AppInitializer
import com.google.android.gms.tasks.Tasks
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication

@RunWith(RobolectricTestRunner::class)
class ConfigCompletionTest {

    @Test
    fun updatedConfigPutsBothWebScriptsInTheOneHolder() {
        val config = MyApplication.getCache()
        config.setDefaultsAsync(mapOf("whatsweb_js" to "action()", "whatsweb_all_js" to "all()"))

        ConfigCompletion(config).onComplete(Tasks.forResult(true))

        assertEquals("action()", AppInitializer.cachedWebJs)
        assertEquals("all()", AppInitializer.allJs)
    }
}
