/*
 * Opens the media detail screen when a saved status is tapped, handing it the adapter's whole list
 * together with the tapped position.
 */
package app.media

import android.view.View
import app.core.Logger
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.StatusMediaBean
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.MediaDetailActivity

class MediaItemClickListener(private val fragment: SavedStatusFragment) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes every adapter item is a StatusMediaBean; the item itself is only
        // logged.
        val item = adapter.getItem(position) as StatusMediaBean
        MediaDetailActivity.Starter.start(2, position, fragment.requireActivity(), adapter.data as ArrayList<StatusMediaBean>)
        Logger.info("item $item")
    }
}
