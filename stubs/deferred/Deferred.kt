// Stands in for Firebase components' Deferred parts (renamed here; not served): the Provider (Supply),
// the DeferredHandler (SupplyCallback) and the empty handler used before a provider arrives.
package deferred

interface Supply

fun interface SupplyCallback {
    fun onSupply(supply: Supply)
}

class PlaceholderCallback : SupplyCallback {
    override fun onSupply(supply: Supply) {}
}
