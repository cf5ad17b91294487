/*
 * Reads remote-config strings through the application and turns them into typed values: parsed
 * JSON objects, cached scripts and checks against comma-separated lists. The two script fields and
 * the ad-format map are shared mutable state. Only onFirstLogin sets the scripts, and the first
 * call to getConfigValue fills the map.
 */
package app.config

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.MatrixLinkDtp

/**
 * The one holder of what the remote config gives the app: the web scripts ("whatsweb_js" is the action script,
 * "whatsweb_all_js" the one re-injected every second), the native layout mix and the status-saver link.
 */
object AppInitializer {

    var cachedWebJs: String? = null

    var allJs: String? = null

    var formatPersent: HashMap<String, Int>? = null

    /** The "matrix_link" remote-config JSON; null when it is empty or not JSON. */
    fun matrixLinkDtp(): MatrixLinkDtp? {
        val json = MyApplication.getInstance().getRemoteConfigString("matrix_link")
        return runCatching { Gson().fromJson(json, MatrixLinkDtp::class.java) }.getOrNull()
    }

    /** After the first web-client login, the scripts are read again from the remote config. */
    fun onFirstLogin() {
        cachedWebJs = MyApplication.getInstance().getRemoteConfigString("whatsweb_js")
        allJs = MyApplication.getInstance().getRemoteConfigString("whatsweb_all_js")
    }

    /** The "adformat_control" map (ad format to percent), read once from the remote config. */
    fun getConfigValue(): HashMap<String, Int>? {
        // A failed parse leaves the map null, so the next call reads and parses the config again
        // instead of caching the failure.
        if (formatPersent == null) {
            val json = MyApplication.getInstance().getRemoteConfigString("adformat_control")
            formatPersent = runCatching { Gson().fromJson<HashMap<String, Int>>(json, object : TypeToken<HashMap<String, Int>>() {}.type) }.getOrNull()
        }
        return formatPersent
    }

    /** Whether ads of this network firm take the plain native layout: the ids listed in "skip_ad_network" (a name chosen here). */
    fun isSkipAdNetwork(networkFirmId: Int?): Boolean = networkFirmId != null && listed("skip_ad_network", networkFirmId)

    /** Whether layout switch type is on: the numbers listed in "layout_switch" (a name chosen here). */
    fun isEnabled(type: Int): Boolean = listed("layout_switch", type)

    private fun listed(key: String, value: Int): Boolean =
        MyApplication.getInstance().getRemoteConfigString(key).split(",").map { it.trim() }.contains(value.toString())
}
