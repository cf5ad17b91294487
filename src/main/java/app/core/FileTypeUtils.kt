package app.core

import android.net.Uri
import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication
import java.io.File
import java.io.FileInputStream

object FileTypeUtils {

    // ---- status saver (area "status") ----

    /** type is a mime type, as the status list stores it. */
    fun isVideo(type: String?): Boolean = type?.startsWith("video") == true

    /** Where a saved status goes: the app's own folder, which needs no storage permission. */
    fun buildDestPath(name: String): String {
        val dir = File(MyApplication.getInstance().getExternalFilesDir(null), "StatusSaver")
        dir.mkdirs()
        return File(dir, name).absolutePath
    }

    /** Copies the file at srcPath, or else the content behind uri, to destPath. */
    fun copyUri(uri: Uri?, srcPath: String?, destPath: String): Boolean = try {
        val input = if (srcPath != null && File(srcPath).isFile) FileInputStream(srcPath)
        else uri?.let { MyApplication.getInstance().contentResolver.openInputStream(it) }
        input?.use { ins -> File(destPath).outputStream().use { ins.copyTo(it) } } != null
    } catch (e: Exception) {
        Logger.error("copyUri $e")
        false
    }
}
