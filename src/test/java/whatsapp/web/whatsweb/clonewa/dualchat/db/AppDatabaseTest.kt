/*
 * Exercises AppDatabase's chat and saved-status DAOs under Robolectric: ordering, per-title
 * grouping, search, unread counts and deletes, each against the rows that case inserts.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.db

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.StatusMediaBean
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.WhatsChatBean

/** AppDatabase as the app opens it; Room refuses the main thread, so each case runs on IO. */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    /**
     * The test thread waits while the block runs on an IO thread, and a failed assertion inside is
     * rethrown by runBlocking, so the case fails.
     */
    private fun io(block: () -> Unit) = runBlocking(Dispatchers.IO) { block() }

    /**
     * Clearing every table first means the counts and orderings below see only the rows that case
     * inserts.
     */
    @Before
    fun clear() = io { AppDatabase.getInstance().clearAllTables() }

    @Test
    fun savedStatusesComeBackNewestFirstAndDeleteByNameOrPath() = io {
        val dao = AppDatabase.getInstance().statusMediaDao()
        // Times go in as 5, 9, 7, so the b, c, a order asserted next must come from sorting by
        // time, newest first.
        listOf("a" to 5L, "b" to 9L, "c" to 7L).forEach { (name, time) ->
            dao.insert(StatusMediaBean(null, name, "/saved/$name", "file:///saved/$name", "image", time, 1, null))
        }
        assertEquals(listOf("b", "c", "a"), dao.getAll().map { it.name })
        assertTrue(dao.getAll().all { it.id != null && it.statue == 1 })

        dao.deleteByNames("b")
        dao.deleteByPath("/saved/a")
        assertEquals(listOf("c"), dao.getAll().map { it.name })
    }

    /**
     * The eleventh argument is time times ten, so the Ann row at time 9 carries 90, the one row
     * countByMsgTime(90) counts.
     */
    private fun chat(title: String, time: Long, statue: Int, read: Boolean = false) =
        WhatsChatBean(null, null, title, "msg $time", time, 0, null, null, read, null, time * 10, statue, null)

    @Test
    fun chatsLatestPerTitleSearchUnreadAndMarkRead() = io {
        val dao = AppDatabase.getInstance().chatDao()
        dao.insert(chat("Ann", 5, 2))
        dao.insert(chat("Ann", 9, 1))
        dao.insert(chat("Bob", 7, 2, read = true))

        assertEquals(listOf("Ann" to 9L, "Bob" to 7L), dao.getLatestChats().map { it.title to it.timestamp })
        assertEquals(1, dao.countByMsgTime(90))
        assertEquals(listOf(5L, 9L), dao.getByTitle("Ann").map { it.timestamp })
        // Ann's statue-2 row is the one at time 5, so her statue-1 row at 9 does not come back.
        assertEquals(listOf(5L), dao.getByTitleAndStatue("Ann").map { it.timestamp })
        assertEquals(listOf(9L), dao.searchByTitle("an%").map { it.timestamp })

        // Both Ann rows start unread through the default read = false, while Bob's row was
        // inserted already read.
        assertEquals(2, dao.countUnreadByTitle("Ann"))
        dao.markAsRead("Ann")
        assertEquals(0, dao.countUnreadByTitle("Ann"))
        assertTrue(dao.getByTitle("Ann").all { it.hasRead })

        val bob = dao.getByTitle("Bob").single().apply { content = "edited" }
        dao.update(bob)
        assertEquals(bob, dao.getByTitle("Bob").single())
    }
}
