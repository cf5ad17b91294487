/*
 * Checks the web database's media table end to end on the IO dispatcher: rows are inserted as
 * pending, listed, marked done and deleted by path. clearAllTables runs first because getInstance
 * returns the same instance that SaveFileActivityTest also writes to.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.db

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.WhatsMediaBean

@RunWith(RobolectricTestRunner::class)
class WhatsWebDatabaseTest {

    @Test
    fun savedWebFilesListPendingMarkDoneAndDeleteByPath() = runBlocking(Dispatchers.IO) {
        val db = WhatsWebDatabase.getInstance()
        db.clearAllTables()
        val dao = db.mediaDao()
        // As WhatsWebCallbacks.download builds the row.
        dao.insert(WhatsMediaBean(null, "1.png", "/web/1.png", null, "image/png", 1L, null, null))
        dao.insert(WhatsMediaBean(null, "2.mp4", "/web/2.mp4", null, "video/mp4", 2L, null, null))
        // getAll is expected newest first, so the second insert comes back ahead of the first;
        // rows are compared by path.
        assertEquals(listOf("/web/2.mp4", "/web/1.png"), dao.getAll().map { (it as WhatsMediaBean).path })
        assertTrue(dao.hasMedia("/web/1.png"))

        dao.markDone("/web/2.mp4")
        // After markDone, only the png is still pending, so getAllPending must leave out rows
        // marked done.
        assertEquals(listOf("/web/1.png"), dao.getAllPending().map { (it as WhatsMediaBean).path })

        dao.deleteByKey("/web/1.png")
        assertFalse(dao.hasMedia("/web/1.png"))
        assertEquals(1, dao.getAll().size)
    }
}
