/*
 * Immutable set of seven required integers, one for each screen or feature name.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.ad.bean

data class RemoteConfigBean(
    val DirectChat: Int,
    val LanguageActivity: Int,
    val LaunchActivity: Int,
    val MainActivity: Int,
    val StatusSaver: Int,
    val TextRepeator: Int,
    val WhatsWeb: Int
)
