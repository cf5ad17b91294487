/*
 * Mutable data holder for a nullable package_name and track_link, compared by value.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.dto.bean

data class LinkDto(
    var package_name: String?,
    var track_link: String?,
)
