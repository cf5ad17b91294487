/*
 * Publishes an app file to shared storage by first inserting a MediaStore row, then streaming the
 * bytes into the URI that the insert returns.
 */
package app.core

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import java.io.File

object StorageUtils {
    /** Copies an image into the shared Pictures folder through MediaStore; returns its URI, or null on failure. */
    fun saveImageFile(context: Context, file: File, displayName: String): Uri? {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
        values.put(MediaStore.Images.Media.MIME_TYPE, FileTypeUtils.getMimeType(file.path) ?: "image/png")
        // RELATIVE_PATH is honoured from API 29 onward; the file lands in Pictures under the given
        // display name.
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        return runCatching {
            // A null output stream makes the !! throw inside runCatching, so that case also
            // returns null.
            resolver.openOutputStream(uri)!!.use { out -> file.inputStream().use { it.copyTo(out) } }
            uri
        }.getOrNull()
    }
}
