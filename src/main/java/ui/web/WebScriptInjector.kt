package ui.web

import android.text.TextUtils
import androidx.paging.WebClientHolder
import app.config.AppInitializer
import app.util.AssetReader
import kotlinx.coroutines.delay
import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication

object WebScriptInjector {
    suspend fun injectScripts() {
        // The cache is read at most once into allJs. The asset fallback is not stored there, so it
        // is read again on each call.
        if (AppInitializer.allJs == null) {
            AppInitializer.allJs = MyApplication.getCache().getString("whatsweb_all_js")
        }
        var cachedScript = AppInitializer.allJs
        if (cachedScript == null || TextUtils.isEmpty(cachedScript)) {
            val stream = MyApplication.getInstance().assets.open("whatsweb_new.js")
            cachedScript = AssetReader.read(stream)
            stream.close()
        }
        // Re-inject the script once a second
        while (WebClientHolder.webView != null) {
            // Stops only when the coroutine is cancelled inside delay. If webView becomes null later,
            // each pass just skips the call.
            repeat(Int.MAX_VALUE) {
                WebClientHolder.webView?.evaluateJavascript(cachedScript, null)
                delay(1000)
            }
            break
        }
    }
}
