/*
 * Saves the local state of BuyManager.retryBillingServiceConnection in the fields below when it
 * suspends. On resumption, invokeSuspend stores the outcome and calls that method again with this
 * object.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package app.buy

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.Continuation as Continuation2
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(c = "whatsapp.web.whatsweb.clonewa.dualchat.buy.BuyManager", f = "BuyManager.kt", l = [177], m = "retryBillingServiceConnection")
internal class RetryBillingContinuation(
    @JvmField val owner: BuyManager,
    completion: Continuation2<in RetryBillingContinuation>,
) : ContinuationImpl(completion as Continuation2<Any?>) {
    @JvmField var manager: BuyManager? = null
    @JvmField var savedInt0: Int = 0
    @JvmField var savedInt1: Int = 0
    @JvmField var savedInt2: Int = 0
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit and keeps the lower bits, so a label of 1 becomes Int.MIN_VALUE + 1.
        label = label or Int.MIN_VALUE
        return BuyManager.retryBillingServiceConnection(owner, this)
    }
}
