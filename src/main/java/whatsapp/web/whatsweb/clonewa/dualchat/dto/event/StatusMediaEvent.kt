/*
 * Event data: type is TYPE_DELETE or TYPE_DOWNLOAD, and name may be null.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.dto.event

/** Posted when a status is downloaded (saved) or a saved one is deleted; name is the file name. */
data class StatusMediaEvent(val type: Int, val name: String?) {
    companion object {
        const val TYPE_DELETE = 1
        const val TYPE_DOWNLOAD = 2
    }
}
