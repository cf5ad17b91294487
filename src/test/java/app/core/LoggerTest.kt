package app.core

import android.util.Log
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class LoggerTest {

    @Test
    fun infoPrintsThroughTheLogStrategyUnderTheKanTag() {
        Logger.info("hello logger")

        assertTrue(ShadowLog.getLogs().any {
            it.type == Log.INFO && it.tag.startsWith("KAN") && it.msg.contains("hello logger")
        })
    }
}
