/*
 * Mutable data holder pairing the c, lan and name strings with a select flag.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.dto.bean

data class LanguageBean(
    var c: String,
    var lan: String,
    var name: String,
    var select: Boolean
)
