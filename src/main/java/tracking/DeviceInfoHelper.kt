package tracking

import org.json.JSONObject

/**
 * The properties every analytics event starts from; callers add their own.
 */
object DeviceInfoHelper {

    /** A fresh property object for one event. */
    @JvmStatic
    fun baseJson(): JSONObject? = JSONObject()

    /** The source name as reported; source and sourceto go through the same call so they compare. */
    @JvmStatic
    fun encodeSource(source: String?): String? = source
}
