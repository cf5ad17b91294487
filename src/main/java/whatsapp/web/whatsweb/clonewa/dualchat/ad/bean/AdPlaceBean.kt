/*
 * Mutable state for one placement, with a limit of 3 and a showTime of 6 by default.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.ad.bean

class AdPlaceBean (
    val adPlace: String,
    val adPlaceId: String,
){
    var limit = 3
    var showTime = 6
    var isLoading = false
}
