/*
 * Handles two clicks chosen by clickActions: 0 opens the agreement screen from MainActivity, and
 * any other value shows a cancelable confirm dialog on DirectMessageActivity. The view click is
 * reported to the ThinkingData helper afterwards.
 */
package app.click

import android.content.Intent
import android.view.View
import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper
import com.alnelia.watools.BaseActivity
import customdialog.CustomDialog
import whatsapp.web.whatsweb.clonewa.dualchat.MainActivity
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.AgreementActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.DirectMessageActivity

/**
 * 协议点击监听器。
 */
class AgreementClickListener(
    @JvmField val target: BaseActivity<*>,
    @JvmField val clickActions: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (clickActions) {
            0 -> {
                val activity = this.target as MainActivity
                activity.startActivity(Intent(activity, AgreementActivity::class.java))
            }
            else -> {
                // Every value other than 0 lands here, so target must be a DirectMessageActivity
                // or the cast throws.
                val activity = this.target as DirectMessageActivity
                val builder = CustomDialog.DialogBuilder(activity)
                builder.title = activity.getString(R.string.status_use_function_title)
                builder.content = activity.getString(R.string.status_use_function_content)
                // prepare is called after title and content are set and before cancelable, the
                // positive text and the listener. That order is kept as it stands.
                builder.prepare()
                builder.cancelable = true
                builder.positiveText = activity.getString(R.string.common_confirm)
                // The confirm listener is created without any reference to this activity.
                builder.positiveListener = DirectMessageActivity.ConfirmClickListener()
                builder.build().show()
            }
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }
}
