package app.media

import android.net.Uri
import app.core.FileTypeUtils
import app.core.Logger
import com.blankj.utilcode.util.UriUtils
import whatsapp.web.whatsweb.clonewa.dualchat.db.AppDatabase
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.StatusMediaBean

class CopyFileTask(private val fragment: StatusVideoFragment) {

    /**
     * Returns false without copying when the media or its name is null.
     */
    fun run(): Boolean {
        val statusMedia = fragment.statusMedia ?: return false
        val name = statusMedia.name ?: return false
        val path = FileTypeUtils.buildDestPath(name)
        Logger.info("path $path")
        // The source file is resolved from the stored uri string, which is parsed again for the
        // copy itself. A uri with no file behind it is copied through the content resolver.
        val file = UriUtils.uri2File(statusMedia.uri?.let { Uri.parse(it) })
        val success = FileTypeUtils.copyUri(statusMedia.uri?.let { Uri.parse(it) }, file?.absolutePath, path)
        // A row is inserted only after a successful copy. It stores the destination path, its
        // shareable content uri (Share sends it), and the copy time.
        if (success) {
            val uri = FileTypeUtils.toUri(path).toString()
            val statusMediaBean = StatusMediaBean(null, statusMedia.name, path, uri, statusMedia.type, System.currentTimeMillis(), statusMedia.statue, null)
            AppDatabase.getInstance().statusMediaDao().insert(statusMediaBean)
        }
        return success
    }
}
