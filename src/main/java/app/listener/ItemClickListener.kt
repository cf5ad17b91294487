/*
 * Forwards a child-view click to the adapter's item-child-click listener with the holder's current
 * adapter position, dropping clicks while the holder is unbound (NO_POSITION).
 */
package app.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ItemClickListener(private val viewHolder: BaseViewHolder, private val adapter: BaseQuickAdapter<*, *>) : View.OnClickListener {

    override fun onClick(v: View) {
        val position = viewHolder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) {
            adapter.getOnItemChildClickListener()?.onItemChildClick(adapter, v, position)
        }
    }

}
