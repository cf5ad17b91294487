/*
 * Shows a full-screen native interstitial taken from the shared AdManager slot, then starts a
 * close countdown. initViews checks that the slot's ad is ready and finishes at once if it is not.
 * Otherwise it requests the next ad and picks one of two layouts by ad network. For self-rendered
 * ads it fills the layout with title, description, icon, call-to-action, media, logo and source.
 * It then hands the views to the SDK to render and prepare. The ad, the chosen close views and the
 * animator are kept in fields so countdown and onDestroy can reach them, and onDestroy cancels the
 * animator and destroys the ad.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.ad.view

import android.animation.ValueAnimator
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.anythink.core.api.ATAdInfo
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener
import com.anythink.nativead.api.ATNativeImageView
import com.anythink.nativead.api.ATNativePrepareInfo
import com.anythink.nativead.api.NativeAd
import com.blankj.utilcode.util.SizeUtils
import com.alnelia.watools.BaseActivity
import app.click.DialogShowClickListener
import ads2.AdManager
import app.config.AppInitializer
import app.ad.nativeads.CountdownUpdateListener
import app.ad.nativeads.InterstitialDislikeListener
import app.ad.nativeads.InterstitialEventListener
import app.ad.nativeads.NativeCloseClickListener
import app.ad.nativeads.NativeFullAnimatorListener
import app.lifecycle.ActivityTracker
import app.binding.ActivityNativeFullBinding
import app.core.AnalyticsReporter
import app.core.Logger
import whatsapp.web.whatsweb.clonewa.dualchat.R
import java.util.ArrayList
import java.util.Random

class NativeFullActivity : BaseActivity<ActivityNativeFullBinding>() {

    /**
     * The ad currently on screen; any earlier ad is destroyed before this field is replaced, and
     * this one is destroyed in onDestroy.
     */
    var mNativeAd: NativeAd? = null

    /**
     * Read from the launching intent's "sourceTo" extra in init; null when the extra is absent.
     */
    var sourceTo: String? = null

    override fun init() {
        sourceTo = intent.getStringExtra("sourceTo")
    }

    override fun initListeners() {}

    // 是否需要跳过广告布局
    var isSkipAdLayout: Boolean = false

    /**
     * Both are resolved lazily: adContainer is looked up inside nativeAdView, so nativeAdView must
     * be found first or the !! below throws.
     */
    var nativeAdView: ATNativeAdView? = null
    var adContainer: FrameLayout? = null

    override fun initViews() {

        object : ATNativeDislikeListener() {
            override fun onAdCloseButtonClick(atNativeAdView: ATNativeAdView, atAdInfo: ATAdInfo) {
                Logger.debug("native ad onAdCloseButtonClick")
                AnalyticsReporter.reportAdEvent(
                    "AD_Close_Interstitial",
                    placementId,
                    AnalyticsReporter.buildReportAdBean(atAdInfo),
                    sourceTo
                )
            }
        }

        // 随机选择背景
        val bgView = binding.bgView
        // A fresh Random picks one of five backgrounds; nextInt(5) returns 0 to 4, so every branch
        // is reachable.
        if (bgView != null) {
            when (Random().nextInt(5)) {
                0 -> bgView.setBackgroundResource(R.drawable.bg_admob_full_0)
                1 -> bgView.setBackgroundResource(R.drawable.bg_admob_full_1)
                2 -> bgView.setBackgroundResource(R.drawable.bg_admob_full_2)
                3 -> bgView.setBackgroundResource(R.drawable.bg_admob_full_3)
                4 -> bgView.setBackgroundResource(R.drawable.bg_admob_full_4)
            }
        }

        // 获取全局直接展示的原生插屏广告
        val nativeAd = AdManager.nativeAd
        val atAdStatusInfo = nativeAd?.checkAdStatus()
        // An absent ad, a missing status or a not-ready status all end the activity; countdown
        // still runs afterwards, and onDestroy cancels its animator.
        if (nativeAd == null || atAdStatusInfo == null || !atAdStatusInfo.isReady) {
            // 没有广告, 直接关闭
            finish()
        } else { // 存在直接展示广告
            if (nativeAdView == null) {
                nativeAdView = findViewById(R.id.feed_ad_view)
            }
            if (adContainer == null) {
                adContainer = nativeAdView!!.findViewById(R.id.ad_container)
            }
            // The ad is read from the status-checked holder before the next load is requested, so
            // AdManager can start preparing the following interstitial while this one shows.
            val loadedNativeAd = nativeAd.getNativeAd()
            // 加载下次原生插屏结果
            AdManager.loadNativeInterstitialAd()
            loadedNativeAd?.let {
                // Destroys any previously held ad before replacing it, so only one ad is kept by
                // this activity.
                mNativeAd?.destory()
                mNativeAd = it
                // The network id decides three things below: which layout is inflated, which close
                // view is registered and which top corner the choice icon uses.
                isSkipAdLayout = AppInitializer.isSkipAdNetwork(it.adInfo?.networkFirmId)
                adContainer?.removeAllViews()
                // The self-rendered branch looks up the same view ids in whichever of these two
                // layouts is inflated.
                val adView: View =
                    if (isSkipAdLayout) View.inflate(this, R.layout.native_ad_layout, null)
                    else View.inflate(this, R.layout.activity_splash_full_layout, null)
                Logger.debug("checkBgClick checkBgClick $isSkipAdLayout")
                adContainer?.addView(adView)
                mNativeAd!!.setNativeEventListener(InterstitialEventListener(this))
                Logger.debug("!mNativeAd!!.isNativeExpress() ${!mNativeAd!!.isNativeExpress}")
                var atNativePrepareInfo: ATNativePrepareInfo? = null
                // Self-rendered ads need each asset bound by hand; express ads come pre-rendered,
                // so atNativePrepareInfo stays null and only renderAdContainer and prepare run.
                if (!mNativeAd!!.isNativeExpress) { // 非模版渲染的元素绑定
                    atNativePrepareInfo = ATNativePrepareInfo()
                    val nativeMaterial = mNativeAd?.adMaterial!!

                    val mTextTitle = adView.findViewById<TextView>(R.id.atnativeadview_textview_title)
                    val mTextDesc = adView.findViewById<TextView>(R.id.atnativeadview_textview_desc)
                    val mCtaView = adView.findViewById<TextView>(R.id.atnativeadview_textview_cta)
                    val mTextAdfrom = adView.findViewById<TextView>(R.id.atnativeadview_textview_adfrom)
                    val mIconContainer = adView.findViewById<FrameLayout>(R.id.icon_container)
                    val mMediaContent = adView.findViewById<FrameLayout>(R.id.video_container)
                    val mImageViewHolder = adView.findViewById<ATNativeImageView>(R.id.imageview_privacy)
                    // Both close views are kept in fields so countdown can attach click listeners;
                    // for express ads they stay null and those calls are skipped by the safe
                    // calls.
                    closeTextView = adView.findViewById(R.id.closeTextView)
                    closeImageView = adView.findViewById(R.id.closeImageView)
                    val mAdFromContainer = adView.findViewById<RelativeLayout>(R.id.ad_from_container)
                    val mShakeContainer = adView.findViewById<FrameLayout>(R.id.shake_container)

                    val clickViewList: MutableList<View> = ArrayList()

                    // title
                    val title = nativeMaterial.title
                    // Each asset follows the same pattern: fill and show its view when the
                    // material has a value, otherwise hide the view.
                    if (!TextUtils.isEmpty(title)) {
                        mTextTitle.text = title
                        atNativePrepareInfo.setTitleView(mTextTitle)
                        mTextTitle.visibility = View.VISIBLE
                    } else {
                        mTextTitle.visibility = View.GONE
                    }

                    // desc
                    val descriptionText = nativeMaterial.descriptionText
                    if (!TextUtils.isEmpty(descriptionText)) {
                        mTextDesc.text = descriptionText
                        atNativePrepareInfo.descView = mTextDesc
                        clickViewList.add(mTextDesc)
                        mTextDesc.visibility = View.VISIBLE
                    } else {
                        mTextDesc.visibility = View.GONE
                    }

                    // app icon
                    val adIconView = nativeMaterial.adIconView //Icon View
                    val iconImageUrl = nativeMaterial.iconImageUrl//Icon url
                    var iconImageView: ATNativeImageView? = null
                    mIconContainer.removeAllViews()
                    iconImageView = ATNativeImageView(this)
                    // A ready-made icon view takes priority over an icon URL; the
                    // ATNativeImageView created just above is only attached in the URL case.
                    if (adIconView != null) {
                        mIconContainer.addView(adIconView)
                        atNativePrepareInfo.setIconView(adIconView)
                        clickViewList.add(adIconView)
                        mIconContainer.visibility = View.VISIBLE
                    } else if (!TextUtils.isEmpty(iconImageUrl)) {
                        mIconContainer.addView(iconImageView)
                        iconImageView.setImage(iconImageUrl)
                        atNativePrepareInfo.setIconView(iconImageView)
                        clickViewList.add(iconImageView)
                        mIconContainer.visibility = View.VISIBLE
                    } else {
                        mIconContainer.visibility = View.GONE
                    }

                    // cta view
                    val callToActionText = nativeMaterial.callToActionText
                    if (!TextUtils.isEmpty(callToActionText)) {
                        mCtaView.text = callToActionText
                        atNativePrepareInfo.ctaView = mCtaView
                        clickViewList.add(mCtaView)
                        mCtaView.visibility = View.VISIBLE
                    } else {
                        mCtaView.visibility = View.GONE
                    }

                    // video view or image view
                    val mediaView = nativeMaterial.getAdMediaView(mMediaContent)
                    val mainImageHeight = nativeMaterial.mainImageHeight
                    val mainImageWidth = nativeMaterial.mainImageWidth

                    val screenWidth = resources.displayMetrics.widthPixels

                    val mediaLayoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                    // Landscape images keep their aspect ratio at full screen width: a 1200x628
                    // image on a 1080 px screen gives 628*1080/1200 = 565 px. Square, portrait or
                    // unknown sizes fall back to a 600:1024 box, so 1080*600/1024 = 632 px after
                    // integer division.
                    if (mainImageWidth > 0 && mainImageHeight > 0 && mainImageWidth > mainImageHeight) {
                        val heightForRatio =
                            mainImageHeight * screenWidth / mainImageWidth
                        mediaLayoutParams.width = screenWidth
                        mediaLayoutParams.height = heightForRatio
                    } else {
                        mediaLayoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT
                        mediaLayoutParams.height = screenWidth * 600 / 1024
                    }

                    mMediaContent.removeAllViews()
                    if (mediaView != null) {
                        // A view can have only one parent, so the media view is detached from any
                        // earlier container before being added here.
                        if (mediaView.parent != null) {
                            (mediaView.parent as ViewGroup).removeView(mediaView)
                        }
                        mediaLayoutParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
                        mediaView.layoutParams = mediaLayoutParams
                        mMediaContent.addView(mediaView, mediaLayoutParams)
                        clickViewList.add(mediaView)
                        mMediaContent.visibility = View.VISIBLE
                    } else if (!TextUtils.isEmpty(nativeMaterial.mainImageUrl)) {
                        val mainImageView = ATNativeImageView(this)
                        mainImageView.setImage(nativeMaterial.mainImageUrl)
                        mainImageView.layoutParams = mediaLayoutParams
                        mMediaContent.addView(mainImageView, mediaLayoutParams)
                        atNativePrepareInfo.setMainImageView(mainImageView)
                        clickViewList.add(mainImageView)
                        mMediaContent.visibility = View.VISIBLE
                    } else {
                        mMediaContent.removeAllViews()
                        mMediaContent.visibility = View.GONE
                    }



                    // ad logo
                    val mIconUrl = nativeMaterial.adChoiceIconUrl
                    val adLogo = nativeMaterial.adLogo
                    // Only a choice icon loaded from a URL is registered as the ad logo view; a
                    // bitmap logo is shown but not registered.
                    if (!TextUtils.isEmpty(mIconUrl)) {
                        mImageViewHolder.setImage(mIconUrl)
                        atNativePrepareInfo.setAdLogoView(mImageViewHolder)
                        mImageViewHolder.visibility = View.VISIBLE
                    } else if (adLogo != null) {
                        mImageViewHolder.setImageBitmap(adLogo)
                        mImageViewHolder.visibility = View.VISIBLE
                    } else {
                        mImageViewHolder.setImageBitmap(null)
                        mImageViewHolder.visibility = View.GONE
                    }
                    // ad from
                    val adFrom = nativeMaterial.adFrom
                    if (!TextUtils.isEmpty(adFrom)) {
                        mTextAdfrom.text = adFrom
                        mTextAdfrom.visibility = View.VISIBLE
                    } else {
                        mTextAdfrom.visibility = View.GONE
                    }
                    // Registered with the prepare info even when the source text is empty and the
                    // view is hidden.
                    atNativePrepareInfo.setAdFromView(mTextAdfrom)
                    // shake view
                    val adShakeViewWidth = SizeUtils.dp2px(100f)
                    val adShakeViewHeight = SizeUtils.dp2px(100f)

                    // The shake view is requested as a fixed 100 dp square and shown only when
                    // both it and its container exist.
                    val shakeView = nativeMaterial.getShakeView(
                        adShakeViewWidth,
                        adShakeViewHeight,
                        null
                    )
                    // is support shake ad
                    if (shakeView != null && mShakeContainer != null
                    ) {
                        mShakeContainer.visibility = View.VISIBLE
                        mShakeContainer.removeAllViews()
                        val flp = FrameLayout.LayoutParams(
                            adShakeViewWidth,
                            adShakeViewHeight
                        )
                        flp.gravity = Gravity.CENTER
                        mShakeContainer.addView(shakeView, flp)
                    }
                    //dislike button
                    val adSize = SizeUtils.dp2px(40f)
                    val adPadding = SizeUtils.dp2px(10f)
                    // Choice icon params are 40 dp wide by 10 dp tall, pinned to the top-right for
                    // the skip layout and to the top-left otherwise.
                    val iconLP = FrameLayout.LayoutParams(adSize, adPadding)
                    //Set the icon in ad top right corner
                    if (isSkipAdLayout) iconLP.gravity = Gravity.END.or(Gravity.TOP)
                    else iconLP.gravity =
                        Gravity.START.or(Gravity.TOP) //Set the icon in ad top left corner

                    atNativePrepareInfo.setChoiceViewLayoutParams(iconLP) //Set the Layout params.
                    //Set custom close btn: the text button if isSkipAdLayout is true, else the image button.
                    if (isSkipAdLayout)
                        atNativePrepareInfo.setCloseView(closeTextView)//Set custom close Btn
                    else
                        atNativePrepareInfo.setCloseView(closeImageView)//Set custom close Btn

                    Logger.debug("checkBgClick checkBgClick $isSkipAdLayout")
                    // 设置 × 监听
                    mNativeAd!!.setDislikeCallbackListener(InterstitialDislikeListener(this))
                    // Self-rendered ads render into adContainer, which holds the inflated layout;
                    // express ads pass null for the container.
                    mNativeAd?.renderAdContainer(nativeAdView, adContainer)//Render Native Ad
                } else {
                    mNativeAd?.renderAdContainer(nativeAdView, null)//Render Native Ad
                }
                // prepare runs for both kinds after rendering; for express ads the prepare info
                // passed is null.
                mNativeAd?.prepare(nativeAdView, atNativePrepareInfo) //Render Native Ad
            }
        }
        // Runs whether or not an ad was shown, including after finish() has been called.
        countdown()
    }


    /**
     * Starts as seconds; countdown multiplies it by 1000 in place, so afterwards it holds
     * milliseconds, e.g. 6 becomes 6000.
     */
    var countdownSeconds = 6
    var closeTextView: TextView? = null
    var closeImageView: ImageView? = null
    private var countdownAnimator: ValueAnimator? = null

    private fun countdown() {
        // 转换为毫秒后作为倒计时起点
        countdownSeconds *= 1000
        // Animates the value from 6000 down to 0 over 6001 ms, so the value tracks the remaining
        // milliseconds; the end and update listeners are given this activity.
        val animator = ValueAnimator.ofInt(countdownSeconds, 0)
        countdownAnimator = animator
        animator.duration = (countdownSeconds + 1).toLong()
        // The text close button is wired before the animator starts and the image close button
        // after it; either may be null when the ad was express.
        closeTextView?.setOnClickListener(NativeCloseClickListener())

        // AnimatorListener 用于监听动画的开始、结束等事件
        animator.addListener(NativeFullAnimatorListener(this))
        // AnimatorUpdateListener 用于监听动画的更新
        // 每次更新时会调用 onAnimationUpdate() 方法
        animator.addUpdateListener(CountdownUpdateListener(this))
        animator.start()
        closeImageView?.setOnClickListener(DialogShowClickListener(this, 1))
    }

    /**
     * Back presses are swallowed without calling super, so the system back action does not close
     * this screen.
     */
    override fun onBackPressed() {
        // do nothing
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further countdown updates. The ad is then released and the global
        // ad-showing flag is cleared.
        countdownAnimator?.cancel()
        mNativeAd?.destory()
        ActivityTracker.adShowing = false
    }




    companion object {
        const val TAG = "NativeFullActivity"
        /**
         * Held in the companion, so it is shared by every instance of this activity.
         */
        var placementId: String? = null
        /**
         * Read once, when the companion object is first initialised.
         */
        val configVALUE = AppInitializer.getConfigValue()
    }
}
