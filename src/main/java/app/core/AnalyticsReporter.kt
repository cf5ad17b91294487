/*
 * Sends app events and user properties to the app's analytics SDK, and copies ad-show revenue to
 * Firebase Analytics. Every reporter starts from DeviceInfoHelper.baseJson(), adds its own keys
 * and hands the object to MyApplication.getAnalyticsSdk(). Each put is null-safe, so a null base
 * object is passed on with no keys. Ad events take a ReportAdBean, usually built from a TopOn
 * ATAdInfo by buildReportAdBean. reportAdEvent forwards the same fields to the private
 * reportFirebase when the event name marks an ad show. The only state held is the Firebase
 * instance, fetched once when the object is first accessed.
 */
package app.core

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.anythink.core.api.ATAdInfo
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import device.DeviceInfo2
import org.json.JSONException
import app.support.WrappedCallback
import tracking.DeviceInfoHelper
import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication
import whatsapp.web.whatsweb.clonewa.dualchat.ad.bean.ReportAdBean

/**
 * 分析工具类 - 整合 Firebase 和埋点分析功能
 */
object AnalyticsReporter {

    /**
     * Created on first access to the object and reused by reportFirebase, both to set the user id
     * and to log each event.
     */
    val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    /**
     * 构建广告上报数据
     */
    fun buildReportAdBean(adInfo: ATAdInfo?): ReportAdBean {
        // A null adInfo gives a bean whose ad fields are all null, while mediation is always set
        // to the fixed TopOn label.
        return ReportAdBean(
            network_firm_id = adInfo?.networkFirmId?.toInt(),
            network_placement_id = adInfo?.networkPlacementId,
            adsource_price = adInfo?.ecpm,
            country = adInfo?.country,
            adunit_id = adInfo?.topOnPlacementId,
            adunit_format = adInfo?.topOnAdFormat,
            mediation = "TopOn"
        )
    }

    /**
     * 开启通知允许追踪
     */
    fun enableNotificationAllowTracking() {
        val trackProperties = WrappedCallback("notification_allow")
        // Registers a new WrappedCallback keyed by notification_allow as the SDK's dynamic
        // super-properties tracker on every call.
        MyApplication.getAnalyticsSdk().setDynamicSuperPropertiesTracker(trackProperties)
    }

    /**
     * 上报用户属性
     */
    fun reportUserProperties(context: Context) {
        try {
            // Only JSONException is caught below, so anything else thrown by the device probes
            // propagates to the caller.
            val jsonObject = DeviceInfoHelper.baseJson()

            val isEmulator = DeviceInfo2.isRunOnEmulator(context)
            val isVirtual = DeviceInfo2.isRunOnVirtual()
            val hasRooted = DeviceInfo2.hasRooted()
            val isDevelopModeOpen = DeviceInfo2.isDevelopModeOpen(context)
            val isDeviceInVpn = DeviceInfo2.isDeviceInVpn()
            val isEmptyOperator = TextUtils.isEmpty(CarrierInfo.carrierCode())
            val isEmptySim = DeviceInfo2.isSimCardEmpty(context)
            val installerInfo = DeviceInfo2.installerInfo(context)

            // Device checks are sent as the integers 1 or 0. installerInfo, whatsweb_login and the
            // fixed flags further down are sent as strings.
            jsonObject?.put("isRunOnEmulator", if (isEmulator) 1 else 0)
            jsonObject?.put("isRunOnVirtual", if (isVirtual) 1 else 0)
            jsonObject?.put("hasRooted", if (hasRooted) 1 else 0)
            jsonObject?.put("isOpenDevelopMode", if (isDevelopModeOpen) 1 else 0)
            jsonObject?.put("isDeviceInVPN", if (isDeviceInVpn) 1 else 0)
            jsonObject?.put("isEmptyNetworkOperator", if (isEmptyOperator) 1 else 0)
            jsonObject?.put("isEmptySimCard", if (isEmptySim) 1 else 0)

            // TextUtils.isEmpty treats null and an empty string alike, so both are reported as the
            // string 0.
            if (TextUtils.isEmpty(installerInfo)) {
                jsonObject?.put("installerInfo", "0")
            } else {
                jsonObject?.put("installerInfo", installerInfo)
            }

            val userTag = PreferenceStore.getUserTag()
            jsonObject?.put("user_tag", userTag)
            val carrierCode = CarrierInfo.carrierCode()
            val firstCountry = CarrierInfo.firstCountry()
            jsonObject?.put("carriercode", carrierCode)
            jsonObject?.put("first_country", firstCountry)

            if (PreferenceStore.getTenjinFirstWhatsWebLogin()) {
                jsonObject?.put("whatsweb_login", "1")
            } else {
                jsonObject?.put("whatsweb_login", "0")
            }

            jsonObject?.put("appcode", "and@clonewa")
            // notification_allow and poweropt_allow are always written as 0 here, whatever the
            // device state.
            jsonObject?.put("notification_allow", "0")

            jsonObject?.put("poweropt_allow", "0")

            MyApplication.getAnalyticsSdk().user_set(jsonObject)

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 上报语言页面展示事件
     */
    fun reportLanguageShow(language: String, hasAds: Boolean) {
        val jsonObject = DeviceInfoHelper.baseJson()
        jsonObject?.put("language", language)
        // has_ads is a Boolean here but a String in reportLanguageSelect, so the same key reaches
        // the SDK with two different types.
        jsonObject?.put("has_ads", hasAds)
        MyApplication.getAnalyticsSdk().track("Page_Show_Language", jsonObject)
    }

    /**
     * 上报语言选择事件
     */
    fun reportLanguageSelect(language: String, hasAds: String) {
        val jsonObject = DeviceInfoHelper.baseJson()
        jsonObject?.put("language", language)
        jsonObject?.put("has_ads", hasAds)
        MyApplication.getAnalyticsSdk().track("Select_Language", jsonObject)
    }

    /**
     * 上报普通事件
     */
    fun reportNormalEvent(msgType: String) {
        Logger.info("reportNormalEvent type $msgType")
        val jsonObject = DeviceInfoHelper.baseJson()
        // The caller's string is used as the event name unchanged, with only the base properties
        // attached.
        MyApplication.getAnalyticsSdk().track(msgType, jsonObject)
    }

    /**
     * 上报带标签的普通事件
     */
    fun reportNormalEventWithTag(msgType: String, tag: String) {
        Logger.info("reportNormalEvent type $msgType tag $tag")
        val jsonObject = DeviceInfoHelper.baseJson()
        jsonObject?.put("notification_tag", tag)
        MyApplication.getAnalyticsSdk().track(msgType, jsonObject)
    }

    /**
     * 上报广告事件
     */
    fun reportAdEvent(
        eventName: String,
        source: String?,
        adBean: ReportAdBean,
        sourceto: String?
    ) {
        val jsonObject = DeviceInfoHelper.baseJson()
        val sourceReport = DeviceInfoHelper.encodeSource(source)
        Logger.info("ReportEvent reportSuSuAdEvent source $sourceReport bean $adBean")

        jsonObject?.put("source", sourceReport)

        // When sourceto is null the encoded source is reused, so the sourceto key is always
        // present in the event.
        if (sourceto != null) {
            val sourcetoReport = DeviceInfoHelper.encodeSource(sourceto)
            jsonObject?.put("sourceto", sourcetoReport)
            Logger.info("sourceto report  $sourceto sourcetoReport $sourcetoReport  source ${source}")
        } else {
            jsonObject?.put("sourceto", sourceReport)
        }

        jsonObject?.put("network_firm_id", adBean.network_firm_id)
        jsonObject?.put("network_placement_id", adBean.network_placement_id)
        jsonObject?.put("adsource_price", adBean.adsource_price)
        jsonObject?.put("country", adBean.country)
        jsonObject?.put("adunit_id", adBean.adunit_id)
        jsonObject?.put("adunit_format", adBean.adunit_format)
        jsonObject?.put("mediation", adBean.mediation)

        MyApplication.getAnalyticsSdk().track(eventName, jsonObject)

        // Firebase 收入上报
        if (eventName.indexOf("AD_Show_") >= 0) {
            // Dividing the per-thousand price by 1000 gives the value of one impression, e.g. 2.5
            // becomes 0.0025. A null price stays null.
            val revenue = adBean.adsource_price?.div(1000)
            // ad_platform comes from a string template, so a null firm id becomes the text null.
            // ad_source uses the raw sourceto argument, not the encoded value sent to the SDK.
            val map = mapOf(
                "ad_platform" to "${adBean.network_firm_id}",
                "ad_source" to sourceto,
                "ad_format" to adBean.adunit_format,
                "ad_unit_name" to adBean.network_placement_id,
                "value" to revenue,
                "currency" to "USD",
                "mediation" to adBean.mediation
            )
            reportFirebase("Ad_Impression_Revenue", map)
        }
    }

    /**
     * 上报 Firebase 事件
     */
    private fun reportFirebase(eventName: String, extMap: Map<String, Any?>) {
        // The device id is applied as the Firebase user id before every event.
        firebaseAnalytics.setUserId(PreferenceStore.getDeviceId())

        val bundle = Bundle()
        // Int, Long, Double and Float values keep their Bundle type, so the Double revenue is
        // stored as a double. Every other value goes through toString, so a null entry becomes the
        // string null.
        extMap.forEach { entry ->
            when (val value = entry.value) {
                is Int -> bundle.putInt(entry.key, value)
                is Long -> bundle.putLong(entry.key, value)
                is Double -> bundle.putDouble(entry.key, value)
                is Float -> bundle.putFloat(entry.key, value)
                else -> bundle.putString(entry.key, value.toString())
            }
        }

        firebaseAnalytics.logEvent(eventName, bundle)
        Logger.info("reportFirebase eventName $eventName")
    }
}
