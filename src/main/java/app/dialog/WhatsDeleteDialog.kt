/*
 * Shows a sheet that unlocks a feature in one of two ways: a purchase screen reached through
 * buyLauncher, or a RewardEvent delivered on the EventBus. Either success path runs UnlockAction,
 * which stores an unlock flag and a timestamp and then calls onUnlockListener. buyLauncher is
 * registered in onCreate. The EventBus subscription lives from onCreateView to onDestroyView, so
 * rewards are only handled while the view exists. Callers should set the listener properties
 * before the sheet is shown.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import app.binding.DialogWhatsDeleteBinding
import app.core.PreferenceStore
import app.event.RewardEvent
import app.lifecycle.BottomSheetFragment
import app.listeners.CountryOrRewardClickListener
import app.listeners.ToggleOrBuyClickListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.BuyActivity

class WhatsDeleteDialog : BottomSheetFragment() {

    /**
     * Comes from the "cancelOutSide" argument and defaults to true when no arguments are set; it
     * is applied in onStart.
     */
    var cancelOutsideTouch: Boolean = true

    var onDismissListener: (() -> Unit)? = null
    var onCloseListener: (() -> Unit)? = null
    var onUnlockListener: (() -> Unit)? = null
    var buyLauncher: ActivityResultLauncher<Pair<Int, String>>? = null

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view's lifetime.
     */
    var binding: DialogWhatsDeleteBinding? = null

    companion object {
        const val ZERO = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("param1")
            it.getString("param2")
            // A missing key also gives true, so touching outside closes the sheet unless a caller
            // passes false.
            cancelOutsideTouch = it.getBoolean("cancelOutSide", true)
        }
        // registerForActivityResult has to run before the fragment reaches STARTED, which is why
        // it sits in onCreate rather than in a click handler. The callback gets true only under
        // the rule in BuyActivityContract.parseResult.
        buyLauncher = registerForActivityResult(BuyActivityContract()) { result ->
            if (result) {
                UnlockAction(this).invoke()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // On back's key up, once a press, a caller's close listener replaces the default dismiss.
        // Returning false leaves the key unconsumed, so normal back handling still follows.
        dialog.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                (onCloseListener ?: DismissAction(this)).invoke()
            }
            return@OnKeyListener false
        })
        return dialog
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // This registration is paired with the unregister in onDestroyView; registering again on a
        // recreated view is valid only because that pair runs first.
        EventBus.getDefault().register(this)
        binding = DialogWhatsDeleteBinding.inflate(inflater)
        binding?.buyView?.setOnClickListener(ToggleOrBuyClickListener(this, 1))
        binding?.rewardView?.setOnClickListener(CountryOrRewardClickListener(this, 1))
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        EventBus.getDefault().unregister(this)
    }

    override fun onStart() {
        super.onStart()
        // The dialog exists by onStart, so the flag read in onCreate can be applied here.
        dialog?.setCanceledOnTouchOutside(cancelOutsideTouch)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reward(event: RewardEvent) {
        // A watched rewarded ad unlocks, then the sheet closes through its dismiss listener.
        UnlockAction(this).invoke()
        DismissAction(this).invoke()
    }

    /**
     * Calls the caller's dismiss listener before dismissing, so that listener runs while the
     * fragment is still attached.
     */
    private class DismissAction(private val fragment: WhatsDeleteDialog) : () -> Unit {

        override fun invoke() {
            fragment.onDismissListener?.invoke()
            fragment.dismiss()
        }
    }

    /**
     * Writes the flag and then the time in milliseconds before calling onUnlockListener, so the
     * listener can read both stored values.
     */
    private class UnlockAction(private val fragment: WhatsDeleteDialog) : () -> Unit {

        override fun invoke() {
            PreferenceStore.setPreference(true, "WHATSDELETE_UNLOCK")
            PreferenceStore.setPreference(
                    System.currentTimeMillis(),
                    "WHATSDELETE_UNLOCK_LAST_TIME"
            )
            fragment.onUnlockListener?.invoke()
        }
    }

    /**
     * Turns a (type, source) pair into extras for BuyActivity and maps the reply to a single
     * Boolean.
     */
    class BuyActivityContract : ActivityResultContract<Pair<Int, String>, Boolean>() {

        override fun createIntent(context: Context, input: Pair<Int, String>): Intent {
            return Intent(context, BuyActivity::class.java).apply {
                putExtra("type", input.first)
                putExtra("source", input.second)
            }
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            // RESULT_OK with "result"=true gives true. RESULT_OK with no intent or no extra gives
            // false. Any other result code gives false whatever the intent holds.
            return resultCode == Activity.RESULT_OK && intent?.getBooleanExtra(
                    "result",
                    false
            ) ?: false
        }
    }
}
