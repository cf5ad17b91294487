/*
 * Loads a rewarded ad as soon as the dialog's view is built and shows it once it loads. The dialog
 * then dismisses whether or not the ad was shown. The fragment registers with `EventBus` in
 * `onCreateView` and unregisters in `onDestroyView`. While registered, a `RewardEvent` delivered
 * on the main thread calls `onAdShown`. `onAdClosed` is called when the loaded ad closes, both
 * from the inline load callback and from `RewardAdCallback`.
 */
package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ad.callback.AdCallback
import app.binding.RewardAdDialogBinding
import app.event.RewardEvent
import app.lifecycle.ActivityTracker
import ads2.AdManager
import com.google.android.gms.ads.LoadAdError
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import whatsapp.web.whatsweb.clonewa.dualchat.ad.bean.AdObject

class RewardAdDialogFragment : DialogFragment() {

    private var binding: RewardAdDialogBinding? = null
    /**
     * Stops a second `onAdLoaded` for the same view from showing another ad; it is reset to false
     * on each view creation.
     */
    private var rewarded: Boolean = false
    var onAdShown: (() -> Unit)? = null
    var onAdClosed: (() -> Unit)? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val param1 = it.getString(ARG_PARAM1)
            val param2 = it.getString(ARG_PARAM2)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Paired with the unregister in `onDestroyView`; registering the same subscriber twice
        // without unregistering makes `EventBus` throw.
        EventBus.getDefault().register(this)
        binding = RewardAdDialogBinding.inflate(inflater)
        binding?.closeButton?.setOnClickListener { dismiss() }
        rewarded = false
        AdManager.loadRewardAd(object : AdCallback {
            override fun onAdLoaded(ad: AdObject<*>) {
                if (!rewarded) {
                    // The show is skipped when the fragment is detached or another ad is on
                    // screen. The flag is still set, so later loads on this view do not show an ad
                    // either.
                    if (activity != null && !ActivityTracker.adShowing) {
                        activity?.let {
                            AdManager.showRewardVideoAd(
                                it,
                                it.javaClass.simpleName,
                                RewardDismissListener(this@RewardAdDialogFragment),
                                RewardAdCallback(it,this@RewardAdDialogFragment)
                            )
                        }
                    }
                    rewarded = true
                }
                // Runs on every load, so the dialog closes as soon as the load completes.
                dismiss()
            }

            override fun onAdFailed(error: LoadAdError?) {

            }

            override fun onAdClick() {

            }

            override fun onAdClose() {
                onAdClosed?.invoke()
            }
        })
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reward(event: RewardEvent) {
        // `onAdShown` must be set before a `RewardEvent` arrives; if it is null, `!!` throws.
        onAdShown!!.invoke()
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
    }
}
