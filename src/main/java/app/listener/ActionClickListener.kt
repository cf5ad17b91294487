/*
 * One click handler with two behaviours chosen by type: 0 forwards a row click to a
 * BaseQuickAdapter's item-click listener, and any other value closes a popup and opens a dialog
 * for choosing the activity's web view mode. obj and object are cast according to type, so a
 * mismatched pair throws ClassCastException on click.
 */
package app.listener

import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import app.dialog.RadioDialogFragment
import app.listeners.WebModeListener
import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.WhatsWebActivity

class ActionClickListener(type: Int, private val obj: Any, private val `object`: Any) :
    View.OnClickListener {
    private val type: Int

    init {
        this.type = type
    }

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val viewHolder = obj as BaseViewHolder
                val adapter = `object` as BaseQuickAdapter<*, *>
                val position = viewHolder.bindingAdapterPosition
                // NO_POSITION means the holder is no longer bound to an item, e.g. after removal
                // before the next layout, so the click is dropped.
                if (position != RecyclerView.NO_POSITION) {
                    adapter.getOnItemClickListener()?.onItemClick(adapter, v, position)
                }

            }

            else -> {
                val popupWindow = obj as PopupWindow
                val activity = `object` as WhatsWebActivity
                popupWindow.dismiss()
                val webViewMode = activity.webViewMode
                val radioDialogFragment = RadioDialogFragment()
                val bundle = Bundle()
                webViewMode?.let { bundle.putInt("param1", it) }
                bundle.putString("param2", "")
                radioDialogFragment.arguments = bundle
                radioDialogFragment.show(activity.supportFragmentManager, "")
                // Assigned after show(), which only schedules the fragment transaction, so the
                // listener is set before the dialog is built.
                radioDialogFragment.onSelected = WebModeListener(activity)
                ThinkingDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }


}
