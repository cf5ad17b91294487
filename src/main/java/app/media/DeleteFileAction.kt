/*
 * Deletes the previewed media on the IO dispatcher: players are released, the file is removed,
 * then its database row goes. Afterwards it posts a notification event and finishes the hosting
 * activity.
 */
package app.media

import app.core.FileTypeUtils
import app.core.Logger
import events.NotificationEvent
import org.greenrobot.eventbus.EventBus
import app.video.VideoPlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import whatsapp.web.whatsweb.clonewa.dualchat.db.AppDatabase
import whatsapp.web.whatsweb.clonewa.dualchat.db.WhatsWebDatabase

class DeleteFileAction(private val fragment: MediaPreviewFragment) {




    suspend fun run() {
        withContext(Dispatchers.IO) {
            val path = fragment.path
            // Players are released before the file is removed, so none is still reading it.
            VideoPlayer.releaseAll()
            val deleteFile = FileTypeUtils.deleteFile(path)
            Logger.debug("deleteFile $deleteFile")
            // Type 1 entries are stored in the web database, all others in the app database
            if (fragment.type == 1) {
                WhatsWebDatabase.getInstance().mediaDao().deleteByKey(path!!)
            } else {
                AppDatabase.getInstance().statusMediaDao().deleteByPath(path!!)
            }
        }
        // Runs only after the IO block returns, so listeners are told after the row is gone.
        EventBus.getDefault().post(NotificationEvent(2))
        fragment.requireActivity().finish()
    }
}
