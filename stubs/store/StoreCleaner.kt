// Stands in for Google datatransport's SQLiteEventStore cleanUp owner (renamed here; not served).
package store

interface StoreCleaner {
    fun cleanUp(): Any?
}
