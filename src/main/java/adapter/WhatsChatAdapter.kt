/*
 * Binds one WhatsChatBean per item_chat row, filling in the title, the latest text and an unread
 * badge.
 */
package adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.WhatsChatBean

/** One row per chat: its latest message and how many of its messages are unread. */
class WhatsChatAdapter : BaseQuickAdapter<WhatsChatBean, BaseViewHolder>(R.layout.item_chat) {
    override fun convert(holder: BaseViewHolder, item: WhatsChatBean) {
        holder.setText(R.id.tvChatTitle, item.title)
        holder.setText(R.id.tvContent, item.content)
        // A null count is treated as 0. For example, 3 shows "3", while 0 or null hides the badge
        // through setGone.
        val unread = item.unReadNum ?: 0
        holder.setText(R.id.tvUnread, unread.toString())
        holder.setGone(R.id.tvUnread, unread == 0)
    }
}
