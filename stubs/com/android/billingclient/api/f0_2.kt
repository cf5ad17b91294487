// Stand-in for com.android.billingclient.api.f0_2, a renamed class that R8 merged into the billing
// package: app/topics/TopicsManagerBase calls a(scope) { ... }, kotlinx.coroutines' async.
package com.android.billingclient.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

object f0_2 {
    @JvmStatic fun <T> a(scope: CoroutineScope, block: suspend CoroutineScope.() -> T): Deferred<T> = scope.async(block = block)
}
