/*
 * Drives the notification listener service directly with hand-built status-bar notifications, then
 * reads the resulting chat rows back from the app database. Rows can arrive after
 * onNotificationPosted returns, so rows polls the database until the expected count appears
 * instead of reading once. clear empties every table before each test, so counts start from zero.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.service

import android.app.Notification
import android.os.Process
import android.service.notification.StatusBarNotification
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import whatsapp.web.whatsweb.clonewa.dualchat.db.AppDatabase
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.WhatsChatBean

/** Messenger notifications become chat rows, once each; a later "deleted" notice leaves the message. */
@RunWith(RobolectricTestRunner::class)
class MyNotificationServiceTest {

    /**
     * Runs the block on the IO dispatcher and blocks the test thread until it returns its value.
     */
    private fun <T> io(block: () -> T) = runBlocking(Dispatchers.IO) { block() }

    @Before
    fun clear() = io { AppDatabase.getInstance().clearAllTables() }

    private fun sbn(pkg: String, title: String, text: String, time: Long): StatusBarNotification {
        val n = Notification.Builder(RuntimeEnvironment.getApplication(), "c")
            .setContentTitle(title).setContentText(text).setWhen(time).build()
        // Only package, title, text and post time vary. The id 1 and the other arguments are
        // fixed, so two calls with the same arguments build identical notifications.
        return StatusBarNotification(pkg, pkg, 1, null, 0, 0, n, Process.myUserHandle(), null, time)
    }

    /**
     * Polls up to 100 times with 20 ms sleeps, about two seconds in all, and returns as soon as at
     * least the expected number of rows exist for title Ann. If that never happens it returns
     * whatever is there, so a wrong count fails in the assertion rather than as a timeout.
     */
    private fun rows(expected: Int): List<WhatsChatBean> {
        repeat(100) {
            val rows = io { AppDatabase.getInstance().chatDao().getByTitle("Ann") }
            if (rows.size >= expected) return rows
            Thread.sleep(20)
        }
        return io { AppDatabase.getInstance().chatDao().getByTitle("Ann") }
    }

    @Test
    fun capturesMessagesOnceAndKeepsDeletedOnes() {
        val service = Robolectric.buildService(MyNotificationService::class.java).create().get()
        service.onNotificationPosted(sbn("com.whatsapp", "Ann", "hello", 1000L))
        // The second identical post must not add a row, and the post from another package must not
        // be stored at all, so exactly one hello is expected.
        service.onNotificationPosted(sbn("com.whatsapp", "Ann", "hello", 1000L))
        service.onNotificationPosted(sbn("com.other.app", "Ann", "not kept", 1500L))
        assertEquals(listOf("hello"), rows(1).map { it.content })

        // A deletion notice for the same chat is stored as its own row at 2000, and the earlier
        // hello at 1000 stays in place.
        service.onNotificationPosted(sbn("com.whatsapp", "Ann", "This message was deleted", 2000L))
        val kept = rows(2)
        assertEquals(listOf("hello", "This message was deleted"), kept.map { it.content })
        assertEquals(listOf(1000L, 2000L), kept.map { it.msgTime })
    }
}
