/*
 * One shared OkHttp client whose connect and read steps each give up after 10 seconds.
 */
package network

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

object AdConfig {
    /** The HTTP client of the start-up lookups. */
    val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .build()
}
