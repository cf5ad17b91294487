/*
 * Builds paths for saved web downloads and status copies, sorts files by MIME type, and turns
 * paths into content URIs for sharing. Each helper gets the application from its singleton instead
 * of taking a context, so it can be called from any class once the application exists.
 */
package app.core

import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileInputStream
import java.net.URLConnection
import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication

/**
 * Files the web client saves (its folders under the app's files dir), their types and shareable URIs.
 */
object FileTypeUtils {

    val imageDir: String get() = dir("web_images")
    val videoDir: String get() = dir("web_videos")
    val fileDir: String get() = dir("web_files")

    private fun dir(name: String) = File(MyApplication.getInstance().filesDir, name).path

    /** The MIME type from the file's extension, or null when it has none or is unknown. */
    fun getMimeType(path: String): String? {
        // The name is URI-encoded first because getFileExtensionFromUrl returns no extension for
        // names with characters such as spaces. For example, "My Clip.MP4" gives "mp4" after
        // lowercasing. If the map has no entry, the guess based on the name is tried.
        val extension = MimeTypeMap.getFileExtensionFromUrl(Uri.encode(File(path).name)).lowercase()
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            ?: URLConnection.guessContentTypeFromName(File(path).name)
    }

    /** The name the video player shows for the file. */
    fun getPreviewPath(path: String): String = File(path).name

    fun getFileName(path: String): String? = File(path).name

    fun isEmpty(mimeType: String?) = mimeType.isNullOrEmpty()

    fun isImage(mimeType: String?) = mimeType?.startsWith("image/") == true

    fun isVideo(mimeType: String?) = mimeType?.startsWith("video/") == true

    /** A content:// URI through the app's FileProvider, which other apps may read. */
    fun toUri(path: String): Uri {
        val context = MyApplication.getInstance()
        // The authority is the package name plus ".fileprovider" and must match the provider
        // declared in the manifest. The path must also lie under a root that provider exposes, or
        // getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(path))
    }

    fun getFileUri(path: String): Uri = toUri(path)

    fun deleteFile(path: String?): Boolean = path != null && File(path).delete()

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
        // True only when an input stream was opened and copied to the end. A null uri with no
        // readable srcPath gives false, and any IO error is logged and also gives false.
        input?.use { ins -> File(destPath).outputStream().use { ins.copyTo(it) } } != null
    } catch (e: Exception) {
        Logger.error("copyUri $e")
        false
    }
}
