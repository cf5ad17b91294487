/*
 * Looks up the device's public IP details from ipinfo.io and saves the reported organisation under
 * the "IP_DATA_ORG" preference. The OkHttp call uses a blocking execute, so LaunchActivity runs
 * fetch on an IO dispatcher before it chooses a screen.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view

import network.AdConfig
import app.core.Logger
import app.core.PreferenceStore
import com.google.gson.Gson
import okhttp3.Request
import whatsapp.web.whatsweb.clonewa.dualchat.ad.bean.IpDataBean
import java.io.IOException

internal object IpOrgFetcher {

    /**
     * 查询用户设备的IP信息
     * ipinfo https://ipinfo.io/json
     */
    private const val IP_ORG_URL = "https://ipinfo.io/json"

    suspend fun fetch() {
        var reponseBody: String? = null

        val request = Request.Builder()
            .url(IP_ORG_URL)
            .build()

        try {
            val response = AdConfig.client.newCall(request).execute()
            Logger.error("response $response")
            // Only a 2xx reply yields a body. Any other status, or an IOException, leaves
            // reponseBody null, so nothing is parsed or saved.
            if (response.code in 200..299) {
                //成功
                reponseBody = response.body?.string()
            }
            response.close()

        } catch (e: IOException) {
            e.printStackTrace()
        }

        if (reponseBody != null) {
            kotlin.run {
                //Gson解析 IpDataBean
                val ipDataBean: IpDataBean = Gson().fromJson(reponseBody, IpDataBean::class.java)
                //保存ip org信息
                PreferenceStore.setPreference(ipDataBean.org, "IP_DATA_ORG")
            }
        } else {
            Logger.error("reponseBody $reponseBody")
        }
    }

}
