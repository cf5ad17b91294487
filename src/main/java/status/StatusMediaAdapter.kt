/*
 * Binds StatusMediaBean rows to the item_status_media layout with a name, a thumbnail and, for one
 * list type, a download badge, and can append a footer layout.
 */
package status

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import app.constant.StatusType
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.StatusMediaBean

/** Grid of statuses; type 1 (recent) marks the ones not saved yet with the download badge. */
class StatusMediaAdapter(data: MutableList<StatusMediaBean>, val type: Int) :
    BaseQuickAdapter<StatusMediaBean, BaseViewHolder>(R.layout.item_status_media, data) {

    /** The footer, with the container of the native ad shown under an empty list. */
    val footerView: View? get() = if (hasFooterLayout()) footerLayout else null

    /** Adds the footer; the list itself loads in one go. Call once the adapter is on its RecyclerView. */
    fun enableLoadMore() {
        // The footer is inflated against the RecyclerView without being attached to it, so it
        // takes that parent's layout params.
        addFooterView(LayoutInflater.from(context).inflate(R.layout.layout_status_footer, recyclerView, false))
    }

    override fun convert(holder: BaseViewHolder, item: StatusMediaBean) {
        holder.setText(R.id.tvName, item.name)
        // The badge shows only for type 1 items whose statue is not DOWNLOADED; every other type
        // always hides it.
        holder.setVisible(R.id.llDownload, type == 1 && item.statue != StatusType.DOWNLOADED)
        // A null uri passes null, which clears the image so that a recycled row doesn't keep the
        // previous thumbnail.
        holder.getView<ImageView>(R.id.ivThumb).setImageURI(item.uri?.let { Uri.parse(it) })
    }
}
