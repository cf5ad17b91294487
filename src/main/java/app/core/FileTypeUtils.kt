package app.core

import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication
import java.io.File
import java.net.URLConnection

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
        return FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(path))
    }

    fun getFileUri(path: String): Uri = toUri(path)

    fun deleteFile(path: String?): Boolean = path != null && File(path).delete()
}
