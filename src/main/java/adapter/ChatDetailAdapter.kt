/*
 * Binds each message of one chat into an item_chat_message row, showing its text and its time as a
 * 24-hour HH:mm clock.
 */
package adapter

import android.text.format.DateFormat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.WhatsChatBean

/** The messages of one chat, oldest first. */
class ChatDetailAdapter(data: ArrayList<Any>) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_chat_message, data) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        item as WhatsChatBean
        holder.setText(R.id.tvContent, item.content)
        // A null msgTime is formatted as 0L, the epoch instant shown in the device's time zone.
        holder.setText(R.id.tvTime, DateFormat.format("HH:mm", item.msgTime ?: 0L))
    }
}
