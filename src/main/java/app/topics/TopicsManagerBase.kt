package app.topics

import androidx.annotation.RequiresPermission
import app.future.asListenableFuture
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest as TopicsRequest
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse as TopicsResponse
import androidx.privacysandbox.ads.adservices.topics.TopicsManager
import androidx.privacysandbox.ads.adservices.topics.TopicsManagerImplCommon as TopicsManagerImpl
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

abstract class TopicsManagerBase {

    class Api33Ext4Impl(manager: TopicsManagerImpl) : TopicsManagerBase() {

        /**
         * Typed as the interface, not the implementation passed in.
         */
        @JvmField
        val manager: TopicsManager = manager

        /**
         * Callers must hold the topics permission; the request is issued from a coroutine scope
         * built on the main dispatcher.
         */
        @RequiresPermission("android.permission.ACCESS_ADSERVICES_TOPICS")
        fun getTopics(request: TopicsRequest): ListenableFuture<TopicsResponse> =
            CoroutineScope(Dispatchers.Main).async {
                manager.getTopics(request)
            }.asListenableFuture()
    }
}
