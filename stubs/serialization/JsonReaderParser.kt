// Stands in for Firebase Crashlytics' report JSON transform (renamed here; not served):
// its encoder field and the parser type the BinaryImage reader implements.
package serialization

import android.util.JsonReader

object JsonReaderParser {
    @JvmField val ENCODER = Any()

    fun interface Reader {
        fun parse(reader: JsonReader): Any
    }
}
