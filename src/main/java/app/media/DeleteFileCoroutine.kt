/*
 * Deletes the shown media on the IO dispatcher, then posts a delete event and finishes the hosting
 * activity.
 */
package app.media

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import whatsapp.web.whatsweb.clonewa.dualchat.dto.event.StatusMediaEvent

class DeleteFileCoroutine(private val fragment: StatusVideoFragment) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            DeleteFileTask(fragment).run()
        }
        // Runs whether or not the task deleted anything.
        EventBus.getDefault().post(StatusMediaEvent(StatusMediaEvent.TYPE_DELETE, fragment.statusMedia?.name))
        fragment.requireActivity().finish()
    }
}
