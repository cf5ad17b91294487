/*
 * Serves three callback roles for one target object, casting target to a different concrete type
 * in each method, so an instance only works in the role that matches what it was built with. then
 * is a task continuation: on success it resets the config cache's pending fetch, clears its store
 * and passes the activated snapshot's experiments to an optional ABT listener, then reports
 * whether activation happened. onConfigureTab labels the tabs of a StatusSaverActivity.
 */
package com.applovin.exoplayer2.i

import android.util.Log

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.abt.AbtException

import org.json.JSONException

import configstorage.ConfigSnapshot
import remoteconfig.RemoteConfigManager

import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.StatusSaverActivity

class n_2(val target: Any) : com.applovin.exoplayer2.c.i_2.a_2<com.applovin.exoplayer2.c.i_2>, Continuation<Any, Any>,
    TabLayoutMediator.TabConfigurationStrategy {
    override fun releaseOutputBuffer(buffer: com.applovin.exoplayer2.c.i_2) {
        c_2.a(target as c_2, buffer as k_2)
    }

    override fun then(task: Task<Any>): Any {
        target as RemoteConfigManager
        var activated = false
        if (task.isSuccessful) {
            val cache = target.cache
            // pendingFetch is replaced while holding the cache's lock, so code that synchronizes
            // on cache sees an already-completed task.
            synchronized(cache) {
                cache.pendingFetch = Tasks.forResult(null)
            }
            // The store is cleared even when the result checked below turns out to be null.
            cache.store.clear()
            if (task.result == null) {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.")
            } else {
                val experiments = (task.result as ConfigSnapshot).experiments
                val abtListener = target.abtListener
                if (abtListener != null) {
                    // Parse and update failures are logged and swallowed, so a bad experiments
                    // payload never stops the method from returning true.
                    try {
                        abtListener.onUpdate(RemoteConfigManager.toAbtExperiments(experiments))
                    } catch (e: JSONException) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e)
                    } catch (e: AbtException) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e)
                    }
                }
            }
            // activated depends only on task.isSuccessful. A successful task whose result is null
            // still returns true, and a failed task returns false without touching the cache.
            activated = true
        }
        return activated
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        target as StatusSaverActivity
        when (position) {
            // Positions beyond 1 get an empty label.
            0 -> tab.setText(target.getString(R.string.recent))
            1 -> tab.setText(target.getString(R.string.saved))
            else -> tab.setText("")
        }
    }
}
