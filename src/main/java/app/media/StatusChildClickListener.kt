/*
 * Handles child-view clicks in the status list and also serves as a log strategy that writes each
 * message straight to Android's log.
 */
package app.media

import android.util.Log
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.StatusMediaBean
import app.core.Logger
import com.orhanobut.logger.LogStrategy

class StatusChildClickListener : OnItemChildClickListener, LogStrategy {

    override fun log(priority: Int, tag: String?, message: String) {
        Log.println(priority, tag, message)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Assumes every item is a StatusMediaBean, else the cast throws.
        val item = adapter.getItem(position) as StatusMediaBean
        when (view.id) {
            // Clicks on other child views fall through with no effect.
            R.id.llDownload -> Logger.info("llDownload")
        }
    }
}
