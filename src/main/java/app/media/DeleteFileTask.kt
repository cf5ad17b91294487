/*
 * Removes a saved status: releases video players, deletes the file at its path, and deletes
 * database rows by name.
 */
package app.media

import app.core.Logger
import java.io.File
import app.video.VideoPlayer
import whatsapp.web.whatsweb.clonewa.dualchat.db.AppDatabase

class DeleteFileTask(private val fragment: StatusVideoFragment) {

    fun run() {
        val statusMedia = fragment.statusMedia ?: return
        val name = statusMedia.name ?: return
        VideoPlayer.releaseAll()
        // False when the path is null or the file is missing, yet the rows are still deleted.
        val deleteFile = statusMedia.path != null && File(statusMedia.path).exists() && File(statusMedia.path).delete()
        Logger.info("deleteFile $deleteFile")
        AppDatabase.getInstance().statusMediaDao().deleteByNames(name)
    }
}
