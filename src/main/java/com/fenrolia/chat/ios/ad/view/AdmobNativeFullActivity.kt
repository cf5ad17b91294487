/*
 * Shows a full-screen native ad taken from the ad cache, then runs a countdown animation that
 * close and skip controls hook into. initViews picks a random background, inflates one of two
 * layouts, binds the ad's headline, body, call to action, icon and media to a NativeAdView, and
 * starts the animator. isLayoutOne is read in initViews, so checkBgClick, called from init, has to
 * run before initViews for the first layout to be chosen. onDestroy cancels the animator and
 * destroys the ad that initViews obtained.
 */
package com.fenrolia.chat.ios.ad.view

import android.animation.ValueAnimator
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.alnelia.watools.BaseActivity

import app.admob.ui.ActionClickHandler
import app.admob.ui.CloseListener
import app.admob.ui.CountdownAnimatorListener
import app.admob.ui.CountdownUpdateListener
import app.admob.ui.DialogClickHandler
import app.ads2.AdManager
import app.config.AppInitializer
import app.binding.ActivityAdmobNativeFullBinding
import app.core.Logger

import java.util.Random

import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.ad.bean.AdObject

class AdmobNativeFullActivity : BaseActivity<ActivityAdmobNativeFullBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    var nativeAd: NativeAd? = null
    var isLayoutOne = false
    /**
     * closeView and skipView are set only when an ad is bound. They stay null otherwise, which is
     * why their listeners are attached with safe calls.
     */
    var closeView: TextView? = null
    var skipView: ImageView? = null
    /**
     * Holds seconds at first. initViews multiplies it by 1000, so after that it holds
     * milliseconds: 6 becomes 6000.
     */
    var countdownSeconds = 6
    private var countdownAnimator: ValueAnimator? = null

    override fun initListeners() {

    }

    override fun initViews() {
        val bgView = binding.backgroundView
        bgView?.let {it ->
            when (Random().nextInt(5)) {
                0 -> it.setBackgroundResource(R.drawable.bg_admob_full_0)
                1 -> it.setBackgroundResource(R.drawable.bg_admob_full_1)
                2 -> it.setBackgroundResource(R.drawable.bg_admob_full_2)
                3 -> it.setBackgroundResource(R.drawable.bg_admob_full_3)
                4 -> it.setBackgroundResource(R.drawable.bg_admob_full_4)
            }
        }

        var adObject: AdObject<*>? = AdManager.getCachedAd("NATIVE_FULL")
        if (adObject != null) {
            // The ad is taken out of the cache as soon as it is fetched, so this path shows a
            // cached ad at most once.
            AdManager.removeCachedAd(adObject)
        }

        if (adObject == null) {
            Logger.error("adObject null")
        } else {
            val adItem = adObject.adItem as NativeAd?
            if (adItem != null) {
                nativeAd = adItem

                val adView = if (isLayoutOne) {
                    View.inflate(this, R.layout.layout_abmob_full_one, null)
                } else {
                        View.inflate(this, R.layout.layout_abmob_full_two, null)
                }
                binding.adContainer.addView(adView)

                // The inflated layout must contain these ids. The !! calls further down throw if
                // the action button, icon or media view is missing.
                val view =  adView.findViewById<NativeAdView>(R.id.adRoot)
                val mediaView: MediaView? = view.findViewById(R.id.media_view)
                view.mediaView = mediaView

                view.headlineView = view.findViewById(R.id.primary)
                view.bodyView = view.findViewById(R.id.body)


                val callToActionView: Button? = view.findViewById(R.id.action)

                view.callToActionView = callToActionView

                val iconView: ImageView? = view.findViewById(R.id.icon)
                closeView = view.findViewById(R.id.close_btn)
                skipView = view.findViewById(R.id.skip_btn)
                val actionLayout: ConstraintLayout = view.findViewById(R.id.action_layout)

                actionLayout.setOnClickListener(ActionClickHandler(callToActionView!!, 0))

                // clipToOutline clips the icon's drawing to its view outline, so a rounded
                // background shape also rounds the image.
                iconView!!.run {
                    clipToOutline = true
                }

                view.iconView = iconView

                val headlineView = view.headlineView

                (headlineView as TextView).text = nativeAd!!.headline

                mediaView!!.apply {
                    setMediaContent(nativeAd!!.mediaContent)
                }

                // A missing body or call to action is made INVISIBLE, which keeps its space. A
                // missing icon below is made GONE, which collapses it.
                if (nativeAd!!.body == null) {
                    view.bodyView!!.visibility = View.INVISIBLE
                } else {
                    view.bodyView!!.visibility = View.VISIBLE
                    (view.bodyView as TextView).text = nativeAd!!.body
                }

                if (nativeAd!!.callToAction == null) {
                    view.callToActionView!!.visibility = View.INVISIBLE
                } else {
                    view.callToActionView!!.visibility = View.VISIBLE
                    (view.callToActionView as Button).text = nativeAd!!.callToAction
                }

                if (nativeAd!!.icon == null) {
                    view.iconView!!.visibility = View.GONE
                } else {
                    (view.iconView as ImageView).setImageDrawable(nativeAd!!.icon!!.drawable)
                    view.iconView!!.visibility = View.VISIBLE
                }

                // Registers the ad with the view only after every asset view has been assigned and
                // filled.
                view.setNativeAd(nativeAd!!)

                val mediaContent: MediaContent = nativeAd!!.mediaContent!!
                val videoController = mediaContent.videoController
            }
        }

        // the countdown runs from the remaining milliseconds down to zero
        countdownSeconds *= 1000
        // The countdown starts whether or not an ad was bound. For example, the value goes from
        // 6000 down to 0.
        var animator: ValueAnimator = ValueAnimator.ofInt(countdownSeconds, 0)
        countdownAnimator = animator
        // The duration is one millisecond longer than the count, so 6000 runs for 6001 ms and the
        // value falls by about one per millisecond.
        animator.duration = countdownSeconds + 1L
        closeView?.setOnClickListener(CloseListener())
        animator.addListener(CountdownAnimatorListener(this))
        animator.addUpdateListener(CountdownUpdateListener(this))

        animator.start()

        skipView?.setOnClickListener(DialogClickHandler(this, 0))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops the animator from calling its listeners back after the activity is
        // gone.
        countdownAnimator?.cancel()
        nativeAd?.destroy()
    }

    private fun checkBgClick() {
        // The result is only stored in isLayoutOne and logged. It affects the layout only if
        // initViews runs afterwards.
        isLayoutOne = AppInitializer.isEnabled(2)
        Logger.error("checkBgClick $isLayoutOne")
    }

    override fun init() {
        checkBgClick()
    }
}
