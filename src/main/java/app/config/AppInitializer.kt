package app.config

import com.google.gson.Gson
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
}
