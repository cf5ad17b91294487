// Stands in for Google datatransport's SQLiteEventStore parts (renamed here; not served):
// its cursor Function (RowMapper), metadata pair (KeyValue) and the cleanUp owner (StoreCleaner).
package store

class SqlEventStore {
    fun interface RowMapper {
        fun apply(receiver: Any?): Any?
    }

    data class KeyValue(val key: String?, val value: String?)
}

interface StoreCleaner {
    fun cleanUp(): Any?
}
