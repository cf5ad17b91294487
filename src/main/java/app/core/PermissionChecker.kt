/*
 * Reports whether the app still lacks notification, notification-listener, media or WhatsApp media
 * folder access, and each check returns true when the grant is missing. The checks read the
 * application instance from MyApplication or use the passed ContentResolver, and keep no state
 * between calls. The notification check branches on API level. The folder check looks only at
 * persisted document-tree URI grants.
 */
package app.core

import android.Manifest
import android.content.ComponentName
import android.content.ContentResolver
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import permission.PermissionHelper
import permission.PermissionList
import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication
import whatsapp.web.whatsweb.clonewa.dualchat.service.MyNotificationService

/**
 * 权限检查工具类
 */
object PermissionChecker {

    /**
     * 检查通知权限，未授予时返回 true
     */
    fun needsNotificationPermission(): Boolean {
        // From Android 13, POST_NOTIFICATIONS is a runtime permission and is checked directly.
        // Older versions go through PermissionHelper with the notification-service permission
        // name.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                MyApplication.getInstance(),
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        } else {
            !PermissionHelper.hasPermissions(
                MyApplication.getInstance(),
                PermissionList.asList("android.permission.NOTIFICATION_SERVICE")
            )
        }
    }

    /**
     * 检查通知监听权限，未授予时返回 true
     */
    fun needsNotificationListenerPermission(contentResolver: ContentResolver): Boolean {
        // 获取通知监听权限
        val componentName = ComponentName(MyApplication.getInstance(), MyNotificationService::class.java)
        // The setting is a list of flattened component names and is null when no listener is
        // enabled. A substring search for this service's flattened name decides the result.
        val enabledListeners = Settings.Secure.getString(contentResolver, "enabled_notification_listeners")
        val isListenerEnabled = enabledListeners != null && enabledListeners.indexOf(componentName.flattenToString()) >= 0
        // The logged value is true when access is enabled, which is the opposite of the value
        // returned.
        Logger.info("Notification access permission denied result $isListenerEnabled")
        return isListenerEnabled.not()
    }

    /**
     * 检查媒体权限，未授予时返回 true
     */
    fun needsMediaPermission(): Boolean {
        // Every entry in mediaPermission is passed together, and the list holds the READ_MEDIA
        // permissions that exist from Android 13.
        return !PermissionHelper.hasPermissions(MyApplication.getInstance(), mediaPermission)
    }

    /**
     * 检查存储权限，未持有 WhatsApp 媒体目录授权时返回 true
     */
    fun needsStoragePermission(contentResolver: ContentResolver): Boolean {
        // 检查是否已获取授权的URI
        val persistedUris = contentResolver.persistedUriPermissions
        // With no persisted grants at all, the answer is true without searching.
        if (persistedUris.isEmpty()) return true
        // Only an exact match on this tree URI counts; a grant on any other tree leaves
        // missing true.
        val missing = persistedUris.find {
            it.uri.toString().equals(
                "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia"
            )
        } == null
        if (!missing) return false
        // The grant list is logged only when the expected tree is absent, which helps show which
        // trees were granted instead.
        Logger.info("persistedUriPermissions $persistedUris")
        return missing
    }

    /**
     * 媒体权限列表
     */
    val mediaPermission: ArrayList<String> = arrayListOf(
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_VIDEO,
        Manifest.permission.READ_MEDIA_AUDIO
    )
}
