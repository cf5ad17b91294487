/*
 * Handles clicks on WhatswebHighDialog's toggle row and shares a Boolean box with that dialog.
 * When AdManager.adDisabled is true, it flips the box and the switch at once. After 500 ms it
 * stores the value, notifies onToggleListener, shows an ad, logs the on or off event, shows a
 * toast and dismisses the dialog. Otherwise it opens BuyActivity with type 1 and source "private".
 */
package app.dialog

import ads2.AdManager
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.core.AnalyticsReporter
import app.core.PreferenceStore
import com.blankj.utilcode.util.ToastUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.BuyActivity

class WhatswebHighClickListener(
        private val dialog: WhatswebHighDialog,
        private val whatsWebHigh: Ref.ObjectRef<Boolean>
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (AdManager.adDisabled) {
            // The dialog fills element from the stored preference before it attaches this
            // listener, so the `!!` finds a value.
            whatsWebHigh.element = !whatsWebHigh.element!!
            dialog.binding?.toggleSwitch?.isChecked = whatsWebHigh.element
            // The coroutine runs in the fragment's lifecycleScope. If the fragment is destroyed
            // within the 500 ms delay, the job is cancelled and nothing is stored or reported.
            dialog.lifecycleScope.launch {
                delay(500)
                PreferenceStore.setPreference(
                        whatsWebHigh.element,
                        "WHATSWEB_HIGH"
                )
                dialog.onToggleListener?.invoke(whatsWebHigh.element)
                AdManager.showAd(dialog.requireActivity(), "SHOW_NATIVE_INTERSTITIAL_AD", null)
                // Uses the switch's state rather than the box when choosing which analytics event
                // to log.
                if (dialog.binding?.toggleSwitch?.isChecked == true) {
                    AnalyticsReporter.reportNormalEvent("Private_TurnOn")
                } else {
                    AnalyticsReporter.reportNormalEvent("Private_TurnOff")
                }
                ToastUtils.showShort(dialog.getString(R.string.whatsweb_private_changed))
                dialog.dismiss()
            }
        } else {
            BuyActivity.IntentHelper.start(
                    dialog.requireActivity(),
                    1,
                    "private"
            )
        }
    }
}
