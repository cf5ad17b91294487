/*
 * Splash screen that starts SDKs, waits, and then opens the language, purchase or main screen, or
 * shows a full-screen ad when launched with type "AD". init reads the intent extras and, unless
 * this is an ad launch, sets up the ad SDK, remote config and a device id. It then calls initLoad,
 * sometimes after the Android 13 notification prompt. initLoad fetches the IP organisation, waits,
 * and routes on whether a first start time is stored. On a first start, native-ad callbacks can
 * open the language screen sooner, but only while isShowing is true.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view

import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkSettings
import com.alnelia.watools.BaseActivity
import databinding.LaunchBinding
import app.core.DateFormats
import app.core.Logger
import app.core.PermissionChecker
import app.core.PreferenceStore
import app.launch.LaunchUuidInit
import app.support.ConfigCompletion
import callback.AdLoadCallback
import ads2.AdManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import whatsapp.web.whatsweb.clonewa.dualchat.MainActivity
import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.BuyActivity
import whatsapp.web.whatsweb.clonewa.dualchat.view.activity.LanguageActivity

class LaunchActivity : BaseActivity<LaunchBinding>() {
    /**
     * Counts native-ad load failures. Navigation happens on the second failure, not the first.
     */
    private var adFailCount = 0
    /**
     * Launch type from the "type" extra. TYPE_AD marks an ad-only launch.
     */
    private var type: String? = null

    /**
     * True between onResume and onPause, so ad callbacks only start another screen while this one
     * is in the foreground.
     */
    private var isShowing = false
    /**
     * Set by either ad callback. initLoad reads it once to choose a 3 s or a 20 s wait.
     */
    private var adLoadFinished = false

    private var requestCode = -1
    /**
     * Keeps the success callback from starting the language screen more than once.
     */
    private var isJump = false

    /**
     * The callback ignores the grant result, so initLoad runs whether or not permission was given.
     */
    private val notificationPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        initLoad()
    }

    override fun initViews() {
        // The listener is only registered on a first start, which is when the language screen
        // follows.
        if (PreferenceStore.getFirstStartTime() == 0L){
            AdManager.getInstance().setNativeLoadListener(object : AdLoadCallback {
                override fun onAdLoadSuccess() {
                    Logger.error("isFailTime onAdLoadSuccess")
                    // Example: if the ad loads while the activity is paused, isShowing is false,
                    // so nothing starts here and initLoad routes after its wait.
                    if (isShowing && !isJump){
                        isJump = true
                        LanguageActivity.Starter.start(this@LaunchActivity,true)
                        finish()
                    }
                    adLoadFinished = true
                }

                override fun onAdLoadFail() {
                    adFailCount++
                    Logger.error("isFailTime onAdLoadFail isFailTime $adFailCount")
                    // Example: the first failure makes the count 1 and nothing happens. The second
                    // makes it 2 and starts the language screen if the activity is in the
                    // foreground.
                    if (isShowing && adFailCount > 1){
                        LanguageActivity.Starter.start(this@LaunchActivity,true)
                        finish()
                    }
                    adLoadFinished = true
                }
            })
        }

    }

    override fun initListeners() {

    }

    override fun init() {
        type = intent.getStringExtra("type")
        requestCode = intent.getIntExtra("REQUEST_CODE" , -1)
        // An ad launch skips SDK init, the remote config fetch and device id setup.
        if (TYPE_AD != type) {
            AppLovinSdk.getInstance(
                "YOUR_APPLOVIN_SDK_KEY",
                AppLovinSdkSettings(this),
                this
            ).setMediationProvider(AppLovinMediationProvider.MAX)
            AppLovinSdk.initializeSdk(this) {}

            val remoteConfig = MyApplication.getCache()
            remoteConfig.fetchAndActivate().addOnCompleteListener(this, ConfigCompletion(remoteConfig))

            // The id is passed as a Ref.ObjectRef so LaunchUuidInit gets a mutable holder. It runs
            // only when no non-empty id is stored.
            val deviceUuid = Ref.ObjectRef<String?>()
            deviceUuid.element = PreferenceStore.getDeviceId()
            if (deviceUuid.element == null || TextUtils.isEmpty(deviceUuid.element)) {
                lifecycleScope.launch {
                    LaunchUuidInit(deviceUuid, this@LaunchActivity)
                }
            }
        }

        // On Android 13 and later, a first start asks for notification permission when
        // PermissionChecker says it is needed. Every other path calls initLoad directly.
        if (PreferenceStore.getFirstStartTime() == 0L) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionChecker.needsNotificationPermission()) {
                    notificationPermission.launch(POST_NOTIFICATIONS)
                } else {
                    initLoad()
                }
            } else {
                initLoad()
            }
        } else {
            initLoad()
        }
    }

    private fun initLoad() {
        lifecycleScope.launch {
            // The IP lookup finishes before any wait begins, so its time adds to the splash time.
            withContext(Dispatchers.IO){
                IpOrgFetcher.fetch()
            }
            val firstTime = PreferenceStore.getFirstStartTime()
            Logger.error("firstTime $firstTime")
            if (PreferenceStore.getFirstStartTime() == 0L) {
                binding.loadingView.visibility = View.VISIBLE
                // adLoadFinished is set by either ad callback, so the wait is 3 s once any result
                // has arrived and 20 s otherwise. The callbacks can still navigate during this
                // delay.
                if (adLoadFinished){
                    //延迟3S
                    Logger.error("loadSuccess delay(3000) $adLoadFinished")
                    delay(3000)
                }else{
                    //延迟20S
                    Logger.error("loadSuccess 20 $adLoadFinished")
                    delay(20000)
                }
            } else {
                // For a returning user, an ad launch hides the loader and waits 2 s. Any other
                // launch shows it and waits 3 s.
                if (type.equals(TYPE_AD, ignoreCase = false)){
                    binding.loadingView.visibility = View.GONE
                    delay(2000)
                }else{
                    binding.loadingView.visibility = View.VISIBLE
                    delay(3000)
                }
            }
            // An ad launch shows the full-screen native ad and closes without routing.
            if (type.equals(TYPE_AD, ignoreCase = false)){
                Logger.info("typeTYPE_AD $TYPE_AD")
                AdManager.getInstance().showAd(this@LaunchActivity, "SHOW_NATIVE_FULL_AD", null)
                finish()
                return@launch
            }

            if (PreferenceStore.getFirstStartTime() != 0L) {
                val tenginFirstTime = PreferenceStore.getTenjinFirstWhatsWebLogin()
                // If the stored value is missing, it falls back to 0, and 0 becomes the last open
                // time in the check below.
                val planBLastOpenTime = PreferenceStore.getPreference(0L , "BUY_PLAN_B_LAST_OPEN_TIME") as Long? ?: 0L
                Logger.info("tenginFirstTime  $tenginFirstTime && ${!AdManager.getInstance().isAdDisabled} && planBLastOpenTime $planBLastOpenTime ${DateFormats.isDurationOverHours(2 * 3 , planBLastOpenTime , System.currentTimeMillis())}")
                // The purchase screen opens only if getTenjinFirstWhatsWebLogin is true, ads are
                // not disabled, and isDurationOverHours(6, last open, now) holds. The open time is
                // saved first, so the next check measures from it.
                if (tenginFirstTime && !AdManager.getInstance().isAdDisabled && DateFormats.isDurationOverHours(2 * 3 , planBLastOpenTime , System.currentTimeMillis())){
                    PreferenceStore.setPreference(System.currentTimeMillis() , "BUY_PLAN_B_LAST_OPEN_TIME")
                    BuyActivity.IntentHelper.start(this@LaunchActivity,2,"welcome")
                    finish()
                }else{
                    val mainIntent = Intent(this@LaunchActivity, MainActivity::class.java)
                    mainIntent.putExtra("REQUEST_CODE", requestCode)
                    startActivity(mainIntent)
                    AdManager.getInstance().showAd(this@LaunchActivity, "SHOW_NATIVE_FULL_AD", null)
                    finish()
                }
            } else {
                LanguageActivity.Starter.start(this@LaunchActivity,true)
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the listener so ad callbacks no longer reach this destroyed activity.
        AdManager.getInstance().setNativeLoadListener(null)
    }


    override fun onPause() {
        super.onPause()
        isShowing = false
    }

    override fun onResume() {
        super.onResume()
        isShowing = true
    }

    companion object {
        const val TYPE_AD = "AD"
    }

}
