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

class n_2(val n: Any) : com.applovin.exoplayer2.c.i_2.a_2<com.applovin.exoplayer2.c.i_2>, Continuation<Any, Any>,
    TabLayoutMediator.TabConfigurationStrategy {
    override fun releaseOutputBuffer(buffer: com.applovin.exoplayer2.c.i_2) {
        c_2.a(n as c_2, buffer as k_2)
    }

    /**
     * This returns true whenever the task succeeded, even with a null result or a failed ABT
     * update. A failed task returns false and leaves the cache untouched.
     */
    override fun then(task: Task<Any>): Any {
        n as RemoteConfigManager
        var z = false
        if (task.isSuccessful) {
            val d = n.cache
            synchronized(d) {
                d.pendingFetch = Tasks.forResult(null)
            }
            d.store.clear()
            if (task.result == null) {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.")
            } else {
                val d1 = (task.result as ConfigSnapshot).experiments
                val b1 = n.abtListener
                if (b1 != null) {
                    // Parse and ABT errors are logged, not rethrown, so a bad experiment list does
                    // not turn a successful activation into false.
                    try {
                        b1.onUpdate(RemoteConfigManager.toAbtExperiments(d1))
                    } catch (e: JSONException) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e)
                    } catch (e: AbtException) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e)
                    }
                }
            }
            z = true
        }
        return z
    }

    override fun onConfigureTab(tab: TabLayout.Tab, i: Int) {
        n as StatusSaverActivity
        // Any position past the two known tabs gets an empty label.
        when (i) {
            0 -> tab.setText(n.getString(R.string.recent))
            1 -> tab.setText(n.getString(R.string.saved))
            else -> tab.setText("")
        }
    }
}
