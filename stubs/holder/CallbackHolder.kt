// Stands in for Firebase components' OptionalProvider (renamed here; not served): its handler and queue.
package holder

import deferred.PlaceholderCallback
import deferred.Supply
import deferred.SupplyCallback

class CallbackHolder {
    @JvmField var callback: SupplyCallback = PlaceholderCallback()
    @JvmField val pending: MutableList<Supply> = ArrayList()
}
