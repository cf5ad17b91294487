// Compile stand-in for datatransport's renamed SQLiteEventStore (not served): only the row mapper and the
// key-value pair that app/support/ConfigCompletion.kt uses.
package store;

public final class SqlEventStore {
    public interface RowMapper {
        Object apply(Object receiver);
    }

    public static final class KeyValue {
        public final String key;
        public final String value;

        public KeyValue(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
