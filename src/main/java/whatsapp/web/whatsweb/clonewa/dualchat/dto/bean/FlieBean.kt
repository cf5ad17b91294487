/*
 * Mutable data holder for a file's name, path, size, mineType and Uri, all nullable.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.dto.bean

import android.net.Uri

data class FlieBean(
    var name: String?,
    var path: String?,
    var size: Long?,
    var mineType: String?,
    var uri: Uri?
)
