/*
 * One listener serves two screens, chosen by kind: kind 0 restarts a list's load-more, and any
 * other kind builds a send-message link from a direct-message form and opens it. The target is
 * cast on each click, so the constructor's kind and target must match.
 */
package ui.click

import android.content.Intent
import android.net.Uri
import android.view.View
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper
import app.core.AnalyticsReporter
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import java.net.URLEncoder
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.DirectMessageActivity

class ActionClickListener(@JvmField val target: Any, @JvmField val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // Kind 0 expects target to be a BaseLoadMoreModule, and any other kind a DirectMessageActivity; a
        // mismatch throws ClassCastException.
        when (kind) {
            0 -> {
                val adapter = target as BaseLoadMoreModule
                // A failed or completed load is loaded again; one that is running or ended is left.
                if (adapter.loadMoreStatus == LoadMoreStatus.Fail) {
                    adapter.loadMoreToLoading()
                } else if (adapter.loadMoreStatus == LoadMoreStatus.Complete) {
                    adapter.loadMoreToLoading()
                }
            }

            else -> {
                val activity = target as DirectMessageActivity
                val binding =
                    activity.binding
                // Only outer whitespace is trimmed; inner spaces or symbols stay in the number as
                // typed.
                val number = binding.phoneNumberInput.text.toString().trim()
                if (number.isNotEmpty()) {
                    try {
                        activity.startActivity(Intent("android.intent.action.VIEW").apply {
                            // setPackage limits the VIEW intent to one app package; if that app is
                            // absent, startActivity throws and the catch below shows a toast.
                            setPackage("com.whatsapp")
                            // Country code text, number and UTF-8 encoded message are joined, e.g.
                            // code 44, number 7700 and message "hi there" give
                            // phone=447700&text=hi+there.
                            data = Uri.parse(
                                StringBuilder(
                                    "https://api.whatsapp.com/send?phone=" + binding.tvCountryCode.text + number + "&text="
                                ).append(
                                    URLEncoder.encode(
                                        binding.messageInput.text.toString(), "UTF-8"
                                    )
                                ).toString()
                            )
                        })
                    } catch (e: Exception) {
                        ToastUtils.showShort(activity.getString(R.string.no_whatsapp))
                    }
                } else {
                    // An empty number opens nothing and only warns the user.
                    ToastUtils.showShort(activity.getString(R.string.phone_number_is_empty))
                }
                // Both tracking calls run on every click of this kind, whether or not a chat was
                // opened.
                AnalyticsReporter.reportNormalEvent("DirectChat_Send")
                ThinkingDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}
