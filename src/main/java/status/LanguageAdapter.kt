/*
 * Shows each LanguageBean as its name plus a selected or unselected icon chosen from item.select.
 * The adapter holds no selection state of its own, so changing the choice means updating the beans
 * and notifying.
 */
package status

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.LanguageBean

class LanguageAdapter(data: MutableList<LanguageBean>) :
    BaseQuickAdapter<LanguageBean, BaseViewHolder>(R.layout.item_language, data) {

    override fun convert(holder: BaseViewHolder, item: LanguageBean) {
        holder.setText(R.id.tvLanguage, item.name)
        holder.setImageResource(R.id.ivSelect, if (item.select) R.drawable.ic_selected else R.drawable.ic_unselected)
    }
}
