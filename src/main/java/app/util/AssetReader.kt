/*
 * Reads the stream to its end into memory, then decodes it as UTF-8.
 */
package app.util

import java.io.InputStream

/** Reads a whole asset (UTF-8) into a string; the caller closes the stream. */
object AssetReader {
    fun read(stream: InputStream): String = String(stream.readBytes(), Charsets.UTF_8)
}
