package app.topics

import androidx.annotation.RequiresPermission
import com.android.billingclient.api.f0_2
import com.google.common.util.concurrent.ListenableFuture
import com.google.gson.internal.i_2
import coroutines.CoroutineScopes
import maindispatch.MainDispatcherHolder
import topicsapi.TopicsManager
import topicsapi.TopicsManagerImpl
import topicsapi.TopicsRequest
import topicsapi.TopicsResponse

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
            i_2.g(f0_2.a(CoroutineScopes.create(MainDispatcherHolder.dispatcher)) {
                manager.getTopicsAsync(request)
            })
    }
}
