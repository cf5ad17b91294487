/*
 * Immutable ad source entry where adStyle defaults to 0 when omitted.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.ad.bean

data class AdSourceBean (
    val adType: String,
    val adStyle : Int = 0,
    val adId: String
        )
