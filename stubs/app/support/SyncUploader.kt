// Stands in for Google datatransport's Uploader (R8-merged into app.support; not served): the store it resets.
package app.support

class SyncUploader(@JvmField val store: Store) {
    interface Store {
        fun reset()
    }
}
