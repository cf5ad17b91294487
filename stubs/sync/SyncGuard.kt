// Stands in for Google datatransport's SynchronizationGuard (renamed here; not served): its CriticalSection.
package sync

class SyncGuard {
    fun interface Work {
        fun execute(): Any?
    }
}
