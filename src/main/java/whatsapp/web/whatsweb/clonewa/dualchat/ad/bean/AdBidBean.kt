/*
 * Holds an ad type paired with its eCPM value, both nullable.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.ad.bean

data class AdBidBean(val type:String?,val ecpm:Double?)
