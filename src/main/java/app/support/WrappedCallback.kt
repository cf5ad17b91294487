/*
 * Gathers several callbacks behind one constructor argument, which each method casts to its own
 * type. One handles a storage-access result on a permission screen. Others return the target as a
 * factory instance, route a supply through a holder, run a store cleanup, build one-flag analytics
 * properties, forward analytics events and count down a latch.
 */
package app.support

import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import cn.thinkingdata.android.ThinkingAnalyticsSDK

import com.blankj.utilcode.util.ToastUtils
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

import components.InstanceContainer
import components.InstanceFactory

import databinding.ActivityPermissionBinding

import deferred.PlaceholderCallback
import deferred.Supply
import deferred.SupplyCallback

import holder.CallbackHolder

import org.json.JSONException
import org.json.JSONObject

import store.StoreCleaner

import sync.SyncGuard

import app.core.Logger

import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.PermissionActivity

import java.util.concurrent.CountDownLatch

class WrappedCallback(private val target: Any) : SyncGuard.Work, ListenerSet.Event<AnalyticsListener>, Continuation<Any?, Any?>,
    ThinkingAnalyticsSDK.DynamicSuperPropertiesTracker, ActivityResultCallback<ActivityResult>, InstanceFactory, SupplyCallback {
    override fun onActivityResult(result: ActivityResult) {
        val activity = target as PermissionActivity
        val intent: Intent? = result.data
        // The intent and its URI can both be null, for example on cancel, and that case shows the
        // toast.
        val data: Uri? = intent?.data
        // Only the WhatsApp media tree grant is accepted
        if (data != null && data.toString() ==
            "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia"
        ) {
            // A persistable read grant keeps access across restarts. The request view is then
            // swapped for the granted view.
            activity.contentResolver.takePersistableUriPermission(data, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            (activity.binding as ActivityPermissionBinding).requestView.setVisibility(View.GONE)
            (activity.binding as ActivityPermissionBinding).grantedView.setVisibility(View.VISIBLE)
        } else {
            ToastUtils.showShort(activity.getString(R.string.str_select_state))
        }
        Logger.debug("value is $data")
    }
    override fun create(container: InstanceContainer): Any? {
        // Every call returns the same object, so all requests share one instance.
        return target
    }
    override fun onSupply(supply: Supply) {
        val holder = target as CallbackHolder
        synchronized(holder) {
            // While the holder's callback is still a placeholder, the supply is also queued in
            // pending. In both cases it goes to the current callback under the holder's lock.
            if (holder.callback is PlaceholderCallback) {
                holder.pending.add(supply)
            }
            holder.callback.onSupply(supply)
        }
    }
    override fun execute(): Any? {
        return (target as StoreCleaner).cleanUp()
    }
    override fun getDynamicSuperProperties(): JSONObject {
        val event = target as String
        val properties = JSONObject()
        try {
            // The target string becomes the key, so "signup" gives {"signup":"1"}.
            properties.put(event, "1")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return properties
    }
    override fun invoke(listener: AnalyticsListener) {
        DefaultAnalyticsCollector.r(target as AnalyticsListener.EventTime, listener)
    }
    override fun then(task: Task<Any?>): Any? {
        val latch = target as CountDownLatch
        // The count drops whether or not the task succeeded, so waiters are released on failure
        // too.
        latch.countDown()
        return null
    }
}
