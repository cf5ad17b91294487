/*
 * Base class for one ad: subclasses load, show, check availability and destroy it, and report
 * events through the helper methods, which forward them to an optional AdCallback.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.ad.bean

import android.app.Activity
import com.google.android.gms.ads.LoadAdError
import app.ad.callback.AdCallback

abstract class AdObject<T> {
    companion object {
        @JvmStatic
        val EXPIRED_TIME = 3000000
    }
    var adPlace:String = ""
    var ecpm:Double? = null
    var source:String? = null
    var sourceTo:String? = null
    var adPlacementId:String? = null
    var isLoadFailed = false
    /**
     * When it is null, every event helper below does nothing.
     */
    var adCallback: AdCallback? = null
    var adItem:T? = null
    abstract fun destroy()
    abstract fun loadAd()
     abstract fun showAd(activity: Activity)
     abstract fun adIsAvailable():Boolean
    //广告点击
    fun onAdClick(){
        adCallback?.onAdClick()
    }
    //广告关闭
    fun onAdClose(){
        adCallback?.onAdClose()
    }
    //广告加载失败
    fun onAdLoadFail(e: LoadAdError?){
        adCallback?.onAdFailed(e)
    }
    //广告加载成功
    fun onAdLoadSuccess(){
        // Passes this object so the callback receives the loaded ad itself.
        adCallback?.onAdLoaded(this)
    }


}
