package config

import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication

/** Ad settings read by the AdMob ad objects and the native inflater. */
object AdConfig {
    /** Premium (ads2.AdManager.adDisabled) turns ads off. */
    val isAdDisabled: Boolean
        get() = ads2.AdManager.adDisabled

    /**
     * The "normal" native layout unless the remote config key "native_normal" (a name chosen here; the
     * code names none) is "0".
     */
    fun isNativeNormal(): Boolean = MyApplication.getInstance().getRemoteConfigString("native_normal") != "0"
}
