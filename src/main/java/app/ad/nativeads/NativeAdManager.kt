/*
 * Fills a caller's FrameLayout with one native ad, choosing between a cached AdMob ad and the
 * TopOn ad held by AdManager by comparing their eCPM. show() is the entry point. It clears the
 * layout, compares the two values, and then either hands the layout to NativeAdInflater or calls
 * showTopOnNative(). showTopOnNative() inflates a layout, binds the TopOn ad's material and
 * registers NativeAdEventListener and NativeAdDislikeListener against this manager. Those
 * listeners and the AdMob callback share the showing flag and the onDismiss callback, and
 * destroy() releases the TopOn ad kept from the last showTopOnNative().
 */
package app.ad.nativeads

import android.app.Activity
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeImageView
import com.anythink.nativead.api.ATNativePrepareInfo
import com.anythink.nativead.api.NativeAd
import com.google.gson.Gson
import com.blankj.utilcode.util.SizeUtils
import com.google.gson.reflect.TypeToken
import app.admob.ui.NativeAdInflater
import app.ads2.AdManager as AdCache
import app.core.Logger
import ads2.AdManager
import kotlin.random.Random
import app.config.AppInitializer
import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.ad.bidding.AdmobAdValueUtils

class NativeAdManager{

    /**
     * Selects the TopOn layout: 1, 2 and 3 have their own layouts, and every other value falls to
     * the default pair.
     */
    var style : Int = 0
    /**
     * Created lazily on the first show() with the style current at that moment; later changes to
     * style do not rebuild it.
     */
    var admobAd : NativeAdInflater? = null

    constructor(style : Int){
        this.style = style
    }

    /**
     * Leaves style at 0, which picks topon_native_a or topon_native_b and is also what
     * NativeAdInflater receives.
     */
    constructor(){

    }

    /**
     * The TopOn ad currently bound to a view. showTopOnNative() destroys it before binding the
     * next one, and destroy() keeps the reference after releasing it.
     */
    var nativeAd : NativeAd ?= null

    /**
     * True while an ad sits in the caller's layout. show() sets it from the layout's child count,
     * and destroy() and NativeAdDislikeListener clear it.
     */
    var showing = false

    /**
     * Run when the AdMob view fires its callback and when a TopOn ad is clicked; while null, both
     * are no-ops.
     */
    var onDismiss : (() -> Unit)? = null

    // Callers read showing as isShowing and set onDismiss as setOnDismissListener / setOnAdDismissCallback.
    val isShowing get() = showing
    fun setOnDismissListener(callback: () -> Unit) { onDismiss = callback }
    fun setOnAdDismissCallback(callback: () -> Unit) { onDismiss = callback }

    /**
     * Releases only the TopOn ad; the layout keeps its children and the AdMob inflater is left as
     * is.
     */
    fun destroy(){

        showing = false

        nativeAd?.destory()

        Logger.info("mNativeAd onDestroy ")
    }

    fun show(activity: Activity, layout : FrameLayout) {

        if(admobAd == null){
            admobAd = NativeAdInflater(style)
        }

        // Clearing first makes the final childCount reflect only what this call added.
        layout.removeAllViews()

        // The cached AdMob ad is tagged with the host activity's class name before the choice is
        // made, even if TopOn wins.
        val adObject = AdCache.getCachedAd("NATIVE")
        adObject?.source = activity.javaClass.simpleName
        // The AdMob value is divided by 1000 to compare with TopOn's ecpm: 2500 becomes 2.5, which
        // beats a TopOn ecpm of 2.0. With no cached ad or no value, admobEcpm is null.
        val admobEcpm = adObject?.let { AdmobAdValueUtils.findAdValue(it.adItem) }?.value?.toDouble()?.div(1000)

        val toponEcpm = AdManager.nativeNormalAd?.checkAdStatus()?.atTopAdInfo?.ecpm

        // AdMob is shown only when its value is strictly higher or TopOn has none. Equal values,
        // and the case with neither value, both go to showTopOnNative().
        if (admobEcpm != null && toponEcpm != null){
            if(admobEcpm > toponEcpm){
                // The lambda reads onDismiss when it runs, so a listener set after show() is still
                // called.
                admobAd?.callback = {
                    this@NativeAdManager.onDismiss?.invoke()
                }
                admobAd?.showNativeAd(activity, layout)
                showing = true
            }else{
                showTopOnNative(activity, layout)
            }
        }else if (admobEcpm != null){
            admobAd?.callback = {
                this@NativeAdManager.onDismiss?.invoke()
            }
            admobAd?.showNativeAd(activity, layout)
        } else {
            // Also reached when neither value exists; showTopOnNative() then adds nothing unless
            // its own ready check passes.
            showTopOnNative(activity, layout)
        }
        // Every branch reaches this line, so showing is true only when a branch put an ad into
        // layout.
        showing = layout.childCount > 0
        Logger.error("showNativeAd showNativeAd admobNativeView admobEcpm $admobEcpm  toponEcpm $toponEcpm")
    }

    fun showTopOnNative(activity: Activity, layout : FrameLayout) {

        // Clears the layout itself because it is public and can be called without show().
        layout.removeAllViews()
        // The previous TopOn ad is released before a new one is bound. destroy() resets showing,
        // which is set again once a ready ad is found.
        if(nativeAd != null){
            destroy()
        }

        val nativeForAd = AdManager.nativeNormalAd
        val nativeForAdStatus = nativeForAd?.checkAdStatus()
        val hasAd = (nativeForAd != null && nativeForAdStatus != null && nativeForAdStatus.isReady)
        // Without a ready ad the method returns with the layout left empty.
        if (!hasAd) return

        showing = true
        
        // The remote "adformat_control" JSON is parsed once into a name-to-percent map and cached
        // in AppInitializer.formatPersent. If parsing yields null, the next call parses again.
        val formatPercent = if (AppInitializer.formatPersent == null){
            val configJson = MyApplication.getInstance().getRemoteConfigString("adformat_control")
            Logger.info("initFrebaseConfig updateRemoteConfigMap $configJson")
            val type = object : TypeToken<HashMap<String, Int>>() {}.type
            AppInitializer.formatPersent = Gson().fromJson(configJson, type)
            AppInitializer.formatPersent
        }else{
            AppInitializer.formatPersent
        }

        val percent = formatPercent?.get("native")
        // percent is the share of shows that use the "b" layouts. null or 0 always gives mode 1
        // and 100 always gives mode 2. With 30, mode 2 comes when Random.nextInt(100) returns
        // 0..29, about 30% of calls.
        val showMode = if(percent != null && percent != 0 && (percent == 100 || Random.nextInt(100) < percent)) 2 else 1
        Logger.error("formatPersent $percent")

        // Mode 1 uses the "_a" layouts and mode 2 the "_b" layouts; style 3 gets
        // topon_native_banner in both modes.
        val admobNativeView = when(showMode){
            1 -> {
                when (style) {
                    1 -> View.inflate(layout.context, R.layout.topon_native_one_a, null)
                    2 -> View.inflate(layout.context, R.layout.topon_native_two_a, null)
                    3 -> View.inflate(layout.context, R.layout.topon_native_banner, null)
                    else -> View.inflate(layout.context, R.layout.topon_native_a, null)
                }
            }
            else -> {
                when (style) {
                    1 -> View.inflate(layout.context, R.layout.topon_native_one_b, null)
                    2 -> View.inflate(layout.context, R.layout.topon_native_two_b, null)
                    3 -> View.inflate(layout.context, R.layout.topon_native_banner, null)
                    else -> View.inflate(layout.context, R.layout.topon_native_b, null)
                }
            }
        }

        // The view is added before any ad is bound, so the layout holds it even if atNativeAd
        // turns out null below.
        layout.addView(admobNativeView)

        val parentLayout = admobNativeView.findViewById<ATNativeAdView>(R.id.native_ad_view)
        val containerView = admobNativeView.findViewById<ConstraintLayout>(R.id.native_container)

        val atNative = AdManager.nativeNormalAd
        val atNativeAd = atNative?.nativeAd

        // The ad to bind was read on the line above, so refilling the cache here does not change
        // which ad this call shows.
        AdManager.loadNativeNormalAd()//加载一个新的广告缓存

        if(atNativeAd != null){

            nativeAd = atNativeAd
            // Both listeners receive this manager: a click runs onDismiss, and a close clears
            // showing and empties the layout.
            nativeAd?.setNativeEventListener(NativeAdEventListener(activity, this))
            nativeAd?.setDislikeCallbackListener(NativeAdDislikeListener(layout, this))

            var nativePrepareInfo : ATNativePrepareInfo? = null
            // Express ads draw their own content. Only non-express ads get their material bound
            // into the layout's views through an ATNativePrepareInfo.
            if (!nativeAd!!.isNativeExpress) {
                nativePrepareInfo = ATNativePrepareInfo()

                val context = layout.context

                val nativeAdmaterial = nativeAd!!.adMaterial
                val adTitleView = containerView.findViewById<TextView>(R.id.native_ad_title)
                val adContentView = containerView.findViewById<TextView>(R.id.native_ad_desc)
                val adCTAView = containerView.findViewById<TextView>(R.id.native_ad_install_btn)
                val adFromView = containerView.findViewById<TextView>(R.id.native_ad_from)
                val adIconView = containerView.findViewById<FrameLayout>(R.id.native_ad_image)

                val adIconImage = nativeAdmaterial.adIconView
                val adIconImageUrl = nativeAdmaterial.iconImageUrl

                val adMainImageView = containerView.findViewById<FrameLayout>(R.id.native_main_image)

                val adChoicesView = containerView.findViewById<ATNativeImageView>(R.id.native_ad_logo)

                val clickViewList : MutableList<View> = ArrayList()

                val title = nativeAdmaterial.title
                // Each text field follows one rule. Non-empty text is shown, registered with the
                // prepare info and made clickable; empty text hides its view with GONE.
                if (!TextUtils.isEmpty(title)){
                    adTitleView.text = title
                    nativePrepareInfo.titleView = adTitleView
                    clickViewList.add(adTitleView)
                    adTitleView.visibility = View.VISIBLE
                }else {
                    adTitleView.visibility = View.GONE
                }

                val descriptionText = nativeAdmaterial.descriptionText
                if (!TextUtils.isEmpty(descriptionText)) {
                    adContentView.text = descriptionText
                    nativePrepareInfo.descView = adContentView
                    clickViewList.add(adContentView)
                    adContentView.visibility = View.VISIBLE
                }else {
                    adContentView.visibility = View.GONE
                }

                adIconView.removeAllViews()
                // This fallback view is created on every call but added only when the ad has an
                // icon URL and no icon view.
                val iconImageView = ATNativeImageView(context)
                // An icon view supplied by the ad is preferred over loading iconImageUrl. With
                // neither, INVISIBLE keeps the icon's space in the layout.
                if (adIconImage != null){
                    adIconView.addView(adIconImage)
                    nativePrepareInfo.iconView = adIconImage
                    clickViewList.add(adIconImage)
                    adIconView.visibility = View.VISIBLE
                }else if (!TextUtils.isEmpty(adIconImageUrl)) {
                    adIconView.addView(iconImageView)
                    iconImageView.setImage(adIconImageUrl)
                    nativePrepareInfo.iconView = iconImageView
                    clickViewList.add(iconImageView)
                    adIconView.visibility = View.VISIBLE
                }else {
                    adIconView.visibility = View.INVISIBLE
                }
                val callToActionText = nativeAdmaterial.callToActionText

                if (!TextUtils.isEmpty(callToActionText)) {
                    adCTAView.text = callToActionText
                    nativePrepareInfo.ctaView = adCTAView
                    clickViewList.add(adCTAView)
                    adCTAView.visibility = View.VISIBLE
                }else {
                    adCTAView.visibility = View.GONE
                }

                val mediaView = nativeAdmaterial.getAdMediaView(adMainImageView)
                val mainImageHeight = nativeAdmaterial.mainImageHeight
                val mainImageWidth = nativeAdmaterial.mainImageWidth
                val widthPixels: Int = context.resources.displayMetrics.widthPixels

                val adLayoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                // Landscape images keep their ratio at screen width: 1200x628 on a 1080 px screen
                // gives 1080*628/1200 = 565 px. Portrait, square or unknown sizes get a 600:1024
                // box, 1080*600/1024 = 632 px.
                if (mainImageWidth > 0 && mainImageHeight > 0 && mainImageWidth > mainImageHeight) {
                    //横版广告图
                    val targetHeight = widthPixels * mainImageHeight / mainImageWidth

                    adLayoutParams.width = widthPixels
                    adLayoutParams.height = targetHeight
                } else {
                    adLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    adLayoutParams.height = widthPixels * 600 / 1024
                }
                adMainImageView.removeAllViews()
                if (mediaView != null) {
                    // A view can have only one parent, so the media view is detached from any
                    // earlier ViewGroup before addView.
                    if (mediaView.parent != null) {
                        val vp: ViewGroup? = if (mediaView.parent is ViewGroup) {
                            mediaView.parent as ViewGroup
                        } else {
                            null
                        }
                        vp?.removeView(mediaView)
                    }

                    adLayoutParams.gravity = Gravity.CENTER
                    mediaView.layoutParams = adLayoutParams
                    adMainImageView.addView(mediaView, adLayoutParams)
                    // The media view is only made clickable; unlike the image fallback, it is not
                    // set as mainImageView.
                    clickViewList.add(mediaView)
                    adMainImageView.visibility = View.VISIBLE
                } else {
                    if (!TextUtils.isEmpty(nativeAdmaterial.mainImageUrl)) {
                        val imageView = ATNativeImageView(context)
                        imageView.setImage(nativeAdmaterial.mainImageUrl)
                        imageView.layoutParams = adLayoutParams
                        adMainImageView.addView(imageView, adLayoutParams)
                        nativePrepareInfo.mainImageView = imageView
                        clickViewList.add(imageView)
                        adMainImageView.visibility = View.VISIBLE
                    } else {
                        adMainImageView.removeAllViews()
                        adMainImageView.visibility = View.GONE
                    }
                }

                // Set data to your ad view.
                val adFrom = nativeAdmaterial.adFrom
                if (!TextUtils.isEmpty(adFrom)) {
                    adFromView.text = adFrom
                    adFromView.visibility = View.VISIBLE
                } else {
                    adFromView.visibility = View.GONE
                }

                // adFromView is passed to the prepare info even when it was hidden for an empty
                // adFrom.
                nativePrepareInfo.adFromView = adFromView
                nativePrepareInfo.clickViewList = clickViewList
                // The ad choices view is requested at 40x10 dp in the top-end corner; both style
                // branches below set the same gravity.
                val layoutParams = FrameLayout.LayoutParams(
                    SizeUtils.dp2px(40F),
                    SizeUtils.dp2px(10F)
                )


                if (style == 1){
                    layoutParams.gravity = Gravity.END or Gravity.TOP
                }else{
                    layoutParams.gravity = Gravity.END or Gravity.TOP
                }

                nativePrepareInfo.choiceViewLayoutParams = layoutParams


                val adChoiceIconUrl = nativeAdmaterial.adChoiceIconUrl
                val adLogo = nativeAdmaterial.adLogo
                // The choices logo comes only from adChoiceIconUrl. Without a URL, the view keeps
                // whatever visibility its layout gave it.
                if (!TextUtils.isEmpty(adChoiceIconUrl)) {
                    adChoicesView.setImage(adChoiceIconUrl)
                    nativePrepareInfo.adLogoView = adChoicesView
                    adChoicesView.visibility = View.VISIBLE
                }


                // Rendering into containerView lets the SDK use the views bound above; express ads
                // get null instead.
                nativeAd?.renderAdContainer(parentLayout, containerView)
            }else{
                nativeAd?.renderAdContainer(parentLayout, null)
            }

            // prepare runs for both kinds, with nativePrepareInfo still null for express ads.
            nativeAd?.prepare(parentLayout, nativePrepareInfo)

        }


    }

}
