/*
 * Bundles several unrelated callbacks around one constructor argument. Each method casts that
 * argument to a different type, so the target must match whichever interface is used. Cursor rows
 * are grouped into a map by id, and each stored destination is scheduled. An analytics event is
 * forwarded to a listener. A remote-config fetch refreshes cached script strings, and a task
 * outcome is copied into a completion source.
 */
package app.support

import android.database.Cursor

import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import store.SqlEventStore

import sync.SyncGuard

import app.core.Logger

import app.config.AppInitializer

import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication

class ConfigCompletion(private val target: Any) : SyncGuard.Work, SqlEventStore.RowMapper, ListenerSet.Event<AnalyticsListener>,
    Continuation<Any?, Any?>, OnCompleteListener<Boolean> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(receiver: Any?): Any? {
        // The caller's map is filled in place, so the work is a side effect and apply returns
        // null.
        val map = target as MutableMap<Long, MutableSet<SqlEventStore.KeyValue>>
        val cursor = receiver as Cursor
        // Column 0 is the id and columns 1 and 2 form a KeyValue. A set is created only for the
        // first row of each id, so two rows with id 5 end up in one set under key 5.
        while (cursor.moveToNext()) {
            val id = cursor.getLong(0)
            var set = map[id]
            if (set == null) {
                set = HashSet()
                map[id] = set
            }
            set.add(SqlEventStore.KeyValue(cursor.getString(1), cursor.getString(2)))
        }
        return null
    }
    override fun execute(): Any? {
        val scheduler = target as StartupScheduler
        for (destination in scheduler.store.loadDestinations()) {
            // Each destination is scheduled with the argument 1, and an empty list schedules
            // nothing.
            scheduler.scheduler.schedule(destination, 1)
        }
        return null
    }
    override fun invoke(listener: AnalyticsListener) {
        DefaultAnalyticsCollector.z(target as AnalyticsListener.EventTime, listener)
    }
    override fun onComplete(task: Task<Boolean>) {
        val firebaseConfig = target as FirebaseRemoteConfig
        // The cached scripts are refreshed only when the fetch succeeded and returned true. The
        // logging below runs in every case.
        if (task.isSuccessful) {
            val updated: Boolean = task.result
            if (updated) {
                AppInitializer.cachedWebJs = MyApplication.Companion.getInstance().getRemoteConfigString("whatsweb_js")
                AppInitializer.allJs = MyApplication.Companion.getInstance().getRemoteConfigString("whatsweb_all_js")
            }
        }
        val key: String = firebaseConfig.getString("whatsweb_js")
        val testJs: String = firebaseConfig.getString("test_js_config")
        Logger.debug("initFrebaseConfig Complete  key " + key)
        Logger.info("initFrebaseConfig testJs " + testJs)
    }
    @Suppress("UNCHECKED_CAST")
    override fun then(task: Task<Any?>): Any? {
        val source = target as TaskCompletionSource<Any?>
        // If the task failed with a null exception, neither branch runs and the source is left
        // unset.
        if (task.isSuccessful) {
            source.setResult(task.result)
        } else if (task.exception != null) {
            source.setException(task.exception!!)
        }
        return null
    }
}
