/*
 * Wraps one optional LinkDto under the status_saver property.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.dto.bean

data class MatrixLinkDtp(
    var status_saver: LinkDto?
)
