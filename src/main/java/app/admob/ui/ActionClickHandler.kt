/*
 * Routes one click to one of several actions, picked by the integer type given at construction.
 * Each branch casts target to the class it expects, so a mismatched target and type throws
 * ClassCastException only when the click happens. Most branches pass control on: to another
 * button's click, a dialog's onSelected callback, a dialog shown on a fragment manager, or a popup
 * menu whose items get their own listeners. Type 3 also dims the whole activity window while the
 * popup is open.
 */
package app.admob.ui

import whatsapp.web.whatsweb.clonewa.dualchat.R
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import app.core.AnalyticsReporter
import app.dialog.MessageDialogFragment
import app.dialog.WhatswebHighDialog
import app.dialog2.ConfirmDialogFragment
import app.listener.ActionClickListener
import app.listeners.HowItWorksClickListener
import app.listeners.PopupDismissListener
import media.MediaInfoFragment
import whatsapp.web.whatsweb.clonewa.dualchat.MainActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.WhatsWebActivity

internal class ActionClickHandler(
    private val target: Any,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // Forwards the click, so the target button's own listener runs as if it had been
                // tapped.
                val button = target as Button
                button.performClick()
            }

            1 -> {
                val confirmDialog = target as ConfirmDialogFragment
            }

            2 -> { // MainActivity#Private click
                val activity = target as MainActivity
                // Opening the dialog also reports an "Open_Private" analytics event.
                WhatswebHighDialog.newInstance().show(activity.supportFragmentManager, "")

                AnalyticsReporter.reportNormalEvent("Open_Private")

            }

            3 -> { // openPopupWindow()  -> click menu
                val activity = target as WhatsWebActivity
                val popupWindow = PopupWindow()

                val popupView = View.inflate(activity, R.layout.layout_floating_popup, null)

                popupWindow.contentView = popupView

                popupWindow.height = WindowManager.LayoutParams.WRAP_CONTENT
                popupWindow.width = WindowManager.LayoutParams.WRAP_CONTENT
                // A background drawable is set because older platform versions need one before
                // isOutsideTouchable will dismiss the popup on an outside touch.
                popupWindow.setBackgroundDrawable(ColorDrawable())
                popupWindow.isOutsideTouchable = true

                // The negative x offset moves the popup 20dp left of the anchor.
                popupWindow.showAsDropDown(activity.binding.ivAction, -com.blankj.utilcode.util.SizeUtils.dp2px(20F), 0)

                val tvHow = popupView.findViewById<AppCompatTextView>(R.id.how)
                val clear = popupView.findViewById<AppCompatTextView>(R.id.clearCache)
                tvHow.setOnClickListener(HowItWorksClickListener(popupWindow, activity))

                // The clear item gets an ActionClickListener of type 1 that holds both the popup
                // and the activity.
                clear.setOnClickListener(ActionClickListener(1, popupWindow, activity))

                val windowAttributes = activity.window.attributes
                // At alpha 0.5 the activity's whole window is half transparent while the popup
                // stays open.
                windowAttributes.alpha = 0.5F
                activity.window.attributes = windowAttributes


                // The listener is attached after showAsDropDown. It still runs on the later
                // dismissal, whether that comes from an outside touch or from an item listener.
                popupWindow.setOnDismissListener(
                    PopupDismissListener(activity)
                )
            }

            4 -> {
                val messageDialog = target as MessageDialogFragment
                // The value 3 goes to onSelected. When onSelected is null, the safe call skips it
                // and the click does nothing.
                messageDialog.onSelected?.invoke(3)
            }

            else -> {
                // Every type not matched above, including negative values, lands here.
                val fragment = target as MediaInfoFragment
                fragment.infoDialog?.show(fragment.childFragmentManager, "")
            }
        }

    }

}
