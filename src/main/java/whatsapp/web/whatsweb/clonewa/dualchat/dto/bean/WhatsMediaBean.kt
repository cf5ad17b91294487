package whatsapp.web.whatsweb.clonewa.dualchat.dto.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A file saved from WhatsApp Web. Same columns as StatusMediaBean; type holds the MIME type, and
 * statue stays null until the row is marked done.
 */
@Entity
data class WhatsMediaBean(
    @PrimaryKey(autoGenerate = true) val id: Long?,
    var name: String?,
    var path: String?,
    var uri: String?,
    var type: String?,
    var time: Long?,
    var statue: Int?,
    var cachePath: String?
)
