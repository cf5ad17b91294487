/*
 * Acts as the web view's callback for WhatsWebActivity, turning its events into saved files,
 * stored preferences, analytics events and view changes. A download arrives as base64 text. On the
 * IO dispatcher it is decoded into a file under a per-type directory, checked to resolve inside
 * that directory, and recorded in the media database. The success banner and toast are then shown
 * on the main thread. Login state moves through onQrcodeLoaded and hasUser: the first clears the
 * login-success preference once per activity, guarded by activity.mainShowReported, and the second
 * sets it when a user appears, tracked through WebClientHolder.hasUser.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.activity

import android.util.Base64
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.paging.WebClientHolder
import app.core.AnalyticsReporter
import app.core.FileTypeUtils
import app.core.Logger
import app.core.PreferenceStore
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.db.WhatsWebDatabase
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.WhatsMediaBean
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class WhatsWebCallbacks(
    private val activity: WhatsWebActivity
) : WhatsView.WhatsViewCallback {

    /**
     * The target depends on the mimeType prefix. "image/" gets a millisecond timestamp plus
     * ".png", and "video/" gets a timestamp plus ".mp4"; both ignore suffix. Anything else goes to
     * fileDir, named optionalName plus suffix, or timestamp plus suffix when the name is null or
     * empty. For example, "application/pdf" with name "report" and suffix ".pdf" gives
     * fileDir/report.pdf.
     */
    override fun download(base64: String, mimeType: String, suffix: String, optionalName: String?) {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val success = withContext(Dispatchers.IO) {
                val destFile: File = if (mimeType.startsWith("image/")) {
                    var file = File(FileTypeUtils.imageDir)
                    if (!file.exists()) {
                        // mkdir creates only the last path segment. If it returns false,
                        // FileOutputStream below throws and the download counts as failed.
                        file.mkdir()
                    }
                    file = File(FileTypeUtils.imageDir, System.currentTimeMillis().toString() + ".png")
                    file
                } else if (mimeType.startsWith("video/")) {
                    var file = File(FileTypeUtils.videoDir)
                    if (!file.exists()) {
                        file.mkdir()
                    }
                    file = File(FileTypeUtils.videoDir, System.currentTimeMillis().toString() + ".mp4")
                    file
                } else {
                    if (optionalName.isNullOrEmpty()) {
                        var file = File(FileTypeUtils.fileDir)
                        if (!file.exists()) {
                            file.mkdir()
                        }
                        file = File(FileTypeUtils.fileDir, System.currentTimeMillis().toString() + suffix)
                        file
                    } else {
                        var file = File(FileTypeUtils.fileDir)
                        if (!file.exists()) {
                            file.mkdir()
                        }
                        // optionalName is used as given, so it may hold separators. The
                        // isInsideDir check below is what rejects a name that escapes fileDir.
                        file = File(FileTypeUtils.fileDir, "$optionalName$suffix")
                        file
                    }
                }
                Logger.error("mediadownload name $optionalName")
                try {
                    val baseDir = if (mimeType.startsWith("image/")) {
                        FileTypeUtils.imageDir
                    } else if (mimeType.startsWith("video/")) {
                        FileTypeUtils.videoDir
                    } else {
                        FileTypeUtils.fileDir
                    }
                    // Suppose fileDir is "/a/files" and the name is "../x". The canonical target
                    // is "/a/x", which lacks the prefix "/a/files/", so this throws and the result
                    // is false.
                    if (!isInsideDir(destFile, baseDir)) {
                        throw IOException("Invalid file name: " + destFile.name)
                    }
                    // Malformed base64 makes decode throw IllegalArgumentException. The catch
                    // below turns that into false.
                    val data = Base64.decode(base64.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
                    val input = ByteArrayInputStream(data)
                    val output = FileOutputStream(destFile)
                    val buffer = ByteArray(4096)
                    var bytesRead: Int
                    // use closes the output stream even if a write fails. The in-memory input
                    // stream holds no resource that needs closing.
                    output.use {
                        while ((input.read(buffer).also { bytesRead = it }) != -1) {
                            output.write(buffer, 0, bytesRead)
                        }
                    }
                    // The row keeps the name, the path, a MIME type derived from the path, and the
                    // save time; the remaining fields stay null.
                    val bean = WhatsMediaBean(
                        null,
                        destFile.name, destFile.path,
                        null, FileTypeUtils.getMimeType(destFile.path), System.currentTimeMillis(),
                        null, null
                    )
                    WhatsWebDatabase.getInstance().mediaDao().insert(bean)
                    PreferenceStore.setPreference(true, "WHATS_WEB_DOWNLOAD_SUCCESS")
                    Logger.error("donwload file download success file.path " + destFile.path)
                    true
                } catch (e: Exception) {
                    Logger.error("donwload file Exception $e")
                    false
                }
            }
            // A failed save shows nothing to the user; it is only logged.
            if (success) {
                withContext(Dispatchers.Main) {
                    activity.binding.downloadSuccessView.visibility = View.VISIBLE
                    ToastUtils.showShort(activity.getString(R.string.whatsweb_save_success))
                }
            }
        }
    }

    /**
     * Canonical paths resolve ".." and symlinks before the comparison. Appending the separator
     * stops a sibling such as "/a/files2" from matching "/a/files".
     */
    private fun isInsideDir(file: File, dir: String): Boolean {
        val basePath = File(dir).canonicalPath
        val targetPath = file.canonicalPath
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        return targetPath.startsWith(prefix)
    }

    override fun onQrcodeLoaded() {
        // The login flag is cleared and the event logged only while mainShowReported is false. Setting it
        // to true makes later QR loads just log.
        if (!activity.mainShowReported) {
            PreferenceStore.setWhatsWebLoginSuccess(false)
            AnalyticsReporter.reportNormalEvent("WhatsWeb_Main_Show")
            activity.mainShowReported = true
        }
        Logger.info("loadingSuccess")
    }

    override fun hasUser(hasUser: Boolean) {
        activity.lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                // Views and analytics change only when the value differs from
                // WebClientHolder.hasUser. Repeating the same value only stores it again.
                if (WebClientHolder.hasUser != hasUser) {
                    if (hasUser) {
                        activity.binding.userLayout.visibility = View.VISIBLE
                        PreferenceStore.setWhatsWebLoginSuccess(true)
                        AnalyticsReporter.reportNormalEvent("WhatsWeb_Main_Show")
                    } else {
                        activity.binding.userLayout.visibility = View.INVISIBLE
                    }
                }
                WebClientHolder.hasUser = hasUser
            }
        }
    }

    override fun onShowBack(show: Boolean) {
        activity.lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                if (show) {
                    activity.binding.backButton.visibility = View.VISIBLE
                } else {
                    // INVISIBLE hides the button but keeps its layout space, unlike GONE.
                    activity.binding.backButton.visibility = View.INVISIBLE
                }
            }
        }
    }
}
