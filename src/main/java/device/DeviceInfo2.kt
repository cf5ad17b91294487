/*
 * Every check reads platform state at the moment it is called and keeps nothing between calls. The
 * VPN and installer checks catch any exception and fall back to false or null.
 */
package device

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import java.io.File
import java.net.NetworkInterface
import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication

/**
 * Device checks reported as analytics user properties.
 */
object DeviceInfo2 {

    /**
     * A match on any one of the build fingerprint, model or hardware strings counts as an
     * emulator.
     */
    fun isRunOnEmulator(context: Context): Boolean =
        Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator") ||
            Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for") ||
            Build.HARDWARE == "goldfish" || Build.HARDWARE == "ranchu"

    /** True when the app's data lives outside its own /data folder, as inside an app-cloning container. */
    fun isRunOnVirtual(): Boolean {
        val app = MyApplication.getInstance()
        val dir = app.filesDir.parent ?: return false
        // Reads as (neither standard prefix) or (package name twice). split gives one more piece
        // than there are matches, so "/data/user/0/a.b" split by "a.b" gives 2 pieces, and only a
        // path holding the name twice gives 3.
        return !dir.startsWith("/data/user/") && !dir.startsWith("/data/data/") || dir.split(app.packageName).size > 2
    }

    fun hasRooted(): Boolean =
        listOf("/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk").any { File(it).exists() }

    fun isDevelopModeOpen(context: Context): Boolean =
        Settings.Global.getInt(context.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0

    fun isDeviceInVpn(): Boolean = runCatching {
        // A null interface list counts as no interfaces; only an interface that is up and whose
        // name starts with tun or ppp counts.
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .any { it.isUp && (it.name.startsWith("tun") || it.name.startsWith("ppp")) }
    }.getOrDefault(false)

    fun isSimCardEmpty(context: Context): Boolean {
        // A missing telephony service counts as an empty SIM.
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        return tm == null || tm.simState == TelephonyManager.SIM_STATE_ABSENT
    }

    fun installerInfo(context: Context): String? =
        runCatching { context.packageManager.getInstallerPackageName(context.packageName) }.getOrNull()

    /** True when this install has never been updated over, i.e. the app arrived fresh on this device. */
    fun isNewDevice(context: Context): Boolean {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return info.firstInstallTime == info.lastUpdateTime
    }
}
