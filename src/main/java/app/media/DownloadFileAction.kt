/*
 * Copies the previewed media into the shared gallery on the IO dispatcher, choosing the route by
 * MIME type. Videos get a new MediaStore entry in the Movies folder, and their bytes are streamed
 * into it. Images are passed to StorageUtils.saveImageFile with a save_ prefix on the name. A
 * toast follows a completed save, and files of any other type are left alone with no message.
 */
package app.media

import android.content.ContentValues
import android.os.Environment
import android.provider.MediaStore
import app.core.FileTypeUtils
import app.core.StorageUtils
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication
import whatsapp.web.whatsweb.clonewa.dualchat.R

class DownloadFileAction(private val fragment: MediaPreviewFragment) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            val path = fragment.path
            val file = File(path!!)
            if (FileTypeUtils.isVideo(fragment.mimeType)) {
                val values = ContentValues()
                values.put(
                    MediaStore.Video.Media.DISPLAY_NAME,
                    System.currentTimeMillis().toString() + file.name
                )
                values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                // MediaStore treats RELATIVE_PATH as a folder under shared storage, and only API
                // 29 and later read it.
                values.put(
                    MediaStore.Video.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_MOVIES
                )
                val resolver = MyApplication.getInstance().contentResolver
                val uri =
                    resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
                try {
                    val out = resolver.openOutputStream(uri!!)
                    val input: InputStream = FileInputStream(file.path)
                    val buffer = ByteArray(4096)
                    var bytesRead: Int
                    // The use blocks close both streams even when a read or write throws: the
                    // output closes first, then the input.
                    input.use { out!!.use {
                        // Copies in 4096-byte chunks until read returns -1 at end of file. A
                        // 10,000-byte video takes three reads of data, and the last one writes
                        // 1,808 bytes.
                        while ((input.read(buffer).also { bytesRead = it }) != -1) {
                            out.write(buffer, 0, bytesRead)
                        }
                    } }
                } catch (e: IOException) {
                    e.printStackTrace()
                    // A failed copy takes its gallery entry away and shows no toast.
                    resolver.delete(uri!!, null, null)
                    return@withContext
                }
                ToastUtils.showShort(
                    fragment.getString(R.string.the_video_file_has_been_downloaded_to_the_gallery)
                )
            } else if (FileTypeUtils.isImage(fragment.mimeType)) {
                StorageUtils.saveImageFile(fragment.requireContext(), file, "save_" + file.name)
                ToastUtils.showShort(
                    fragment.getString(R.string.the_video_file_has_been_downloaded_to_the_gallery)
                )
            }
        }
    }
}
