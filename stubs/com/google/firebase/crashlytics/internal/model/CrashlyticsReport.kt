// Stands in for Firebase Crashlytics' CrashlyticsReport (its UTF-8 charset) and the R8-renamed
// BinaryImage builder o_2.a_2 (not served).
package com.google.firebase.crashlytics.internal.model

import java.nio.charset.Charset

object CrashlyticsReport {
    @JvmField val a: Charset = Charsets.UTF_8
}

class o_2(val baseAddress: Long, val size: Long, val name: String?, val uuid: String?) {
    class a_2 {
        @JvmField var a: Long = 0
        @JvmField var b: Long = 0
        @JvmField var c: String? = null
        @JvmField var d: String? = null

        fun a(): o_2 = o_2(a, b, c, d)
    }
}
