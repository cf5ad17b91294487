// Stands in for Google datatransport's WorkInitializer (StartupScheduler) and Uploader (SyncUploader),
// R8-merged into app.support; not served. Only the fields the merged lambdas read.
package app.support

class StartupScheduler(@JvmField val store: Store, @JvmField val scheduler: Scheduler) {
    interface Store {
        fun loadDestinations(): Iterable<Any>
    }

    interface Scheduler {
        fun schedule(destination: Any, attempt: Int)
    }
}

class SyncUploader(@JvmField val store: Store) {
    interface Store {
        fun reset()
    }
}
