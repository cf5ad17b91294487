package whatsapp.web.whatsweb.clonewa.dualchat.dto.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One WhatsApp notification message kept for the "WhatsDelete" screens. The columns follow the
 * SQL of WhatsChatDaoImpl and its adapters; hasRead and statue are the only NOT NULL ones.
 */
@Entity
data class WhatsChatBean(
    @PrimaryKey(autoGenerate = true) var id: Long?,
    var lastRowId: Long?,
    var title: String?,
    var content: String?,
    var timestamp: Long?,
    var mineType: Int?,
    var uri: String?,
    var onlyDelete: Boolean?,
    var hasRead: Boolean,
    var unReadNum: Int?,
    var msgTime: Long?,
    var statue: Int,
    var iconPath: String?
)
