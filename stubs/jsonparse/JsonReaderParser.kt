// Stands in for Firebase Crashlytics' report JSON transform (renamed here; not served):
// its ObjectParser type and the plain object reader.
package jsonparse

import android.util.JsonReader

object JsonReaderParser {
    fun interface ObjectParser<T> {
        fun parse(reader: JsonReader): T
    }

    @JvmStatic
    fun readObject(reader: JsonReader): Any {
        // Consumes the value unread and returns a new blank object, where the real transform reads
        // its fields.
        reader.skipValue()
        return Any()
    }
}
