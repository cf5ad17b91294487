// Stands in for FirebaseRemoteConfig's internals used by activate()'s continuation (renamed here;
// not served): the fetched-config cache, its ABT listener and the experiment conversion.
package remoteconfig

import com.google.android.gms.tasks.Task
import org.json.JSONArray

class RemoteConfigManager(@JvmField val cache: Cache, @JvmField val abtListener: AbtListener?) {
    class Cache {
        @JvmField var pendingFetch: Task<*>? = null
        @JvmField val store: MutableMap<String, Any?> = HashMap()
    }

    fun interface AbtListener {
        fun onUpdate(experiments: List<Map<String, String>>)
    }

    companion object {
        @JvmStatic
        fun toAbtExperiments(experiments: JSONArray): List<Map<String, String>> =
            (0 until experiments.length()).map { i ->
                val o = experiments.getJSONObject(i)
                o.keys().asSequence().associateWith { o.getString(it) }
            }
    }
}
