// Stands in for Google datatransport's SQLiteEventStore.Function (renamed here EventStore.Operation; not served).
package eventstore

class EventStore {
    fun interface Operation<T, R> {
        fun apply(t: T): R
    }
}
