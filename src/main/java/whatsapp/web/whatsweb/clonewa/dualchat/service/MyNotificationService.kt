/*
 * Listens to every posted notification but keeps only the messenger's own package. It reads title,
 * text and post time on the binder thread. A single-lane IO coroutine then checks the database for
 * the same message time, inserts a WhatsChatBean if that time is new, and posts a
 * NotificationEvent. Cancelling the scope on destroy drops any insert still pending.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.service

import android.app.Notification
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import events.NotificationEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import whatsapp.web.whatsweb.clonewa.dualchat.db.AppDatabase
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.WhatsChatBean

/**
 * Keeps every message that the messenger shows in a notification, so that a message its sender
 * deletes later can still be read here: rows are only ever added, never changed or removed.
 */
class MyNotificationService : NotificationListenerService() {

    // One at a time, so that a notification posted twice in a row is counted before it is stored again.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO.limitedParallelism(1))

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        // Notifications from every other app are ignored.
        if (sbn.packageName != WHATSAPP) return
        val notification = sbn.notification
        // A group summary ("3 new messages") carries no message of its own.
        if (notification.flags and Notification.FLAG_GROUP_SUMMARY != 0) return
        val extras = notification.extras
        // A notification lacking a title or text is dropped, since the row needs both.
        val title = extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() ?: return
        val content = extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() ?: return
        // The notification's when time serves as the message key for the duplicate check. The post
        // time is stored as the row's timestamp.
        val msgTime = notification.`when`
        val postTime = sbn.postTime
        scope.launch {
            val dao = AppDatabase.getInstance().chatDao()
            // The messenger posts a chat's notification again for each update; one row per message.
            if (dao.countByMsgTime(msgTime) > 0) return@launch
            // The row starts unread, with mineType 0, unReadNum 0, no uri or icon, and statue 1.
            // The id is null so the database assigns one.
            dao.insert(WhatsChatBean(null, null, title, content, postTime, 0, null, false, false, 0, msgTime, 1, null))
            // Posted only after the insert, so a subscriber that reloads finds the new row.
            EventBus.getDefault().post(NotificationEvent(1))
        }
    }

    override fun onDestroy() {
        // Pending inserts are dropped once the listener is torn down.
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        const val WHATSAPP = "com.whatsapp"
    }
}
