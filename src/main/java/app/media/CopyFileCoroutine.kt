/*
 * Copies the shown status media on the IO dispatcher, then, back on the caller's context,
 * announces the download and hides the download view.
 */
package app.media

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import whatsapp.web.whatsweb.clonewa.dualchat.dto.event.StatusMediaEvent

class CopyFileCoroutine(private val fragment: StatusVideoFragment) {

    suspend fun run() {
        val success = withContext(Dispatchers.IO) {
            CopyFileTask(fragment).run()
        }
        // On failure no event is posted and the download view stays visible.
        if (success) {
            EventBus.getDefault().post(StatusMediaEvent(StatusMediaEvent.TYPE_DOWNLOAD, fragment.statusMedia?.name))
            fragment.binding.downloadView.setVisibility(View.GONE)
        }
    }
}
