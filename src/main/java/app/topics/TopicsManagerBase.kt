/*
 * Exposes the Topics API as a ListenableFuture for callers outside coroutines: Api33Ext4Impl keeps
 * the manager it is given and runs each suspending getTopics request in an async coroutine whose
 * result completes the returned future.
 */
package app.topics

import androidx.annotation.RequiresPermission
import app.future.asListenableFuture
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse
import androidx.privacysandbox.ads.adservices.topics.TopicsManager
import androidx.privacysandbox.ads.adservices.topics.TopicsManagerImplCommon
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

abstract class TopicsManagerBase {

    class Api33Ext4Impl(manager: TopicsManagerImplCommon) : TopicsManagerBase() {

        @JvmField
        val manager: TopicsManager = manager

        @RequiresPermission("android.permission.ACCESS_ADSERVICES_TOPICS")
        fun getTopics(request: GetTopicsRequest): ListenableFuture<GetTopicsResponse> =
            CoroutineScope(Dispatchers.Main).async {
                manager.getTopics(request)
            }.asListenableFuture()
    }
}
