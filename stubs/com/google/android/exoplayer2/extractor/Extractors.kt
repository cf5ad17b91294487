// Stands in for ExoPlayer 2's extractor API (not served): Extractor, ExtractorsFactory and the
// R8-renamed helper b_2 (ExtractorsFactory's default createExtractors(uri, headers)).
package com.google.android.exoplayer2.extractor

import android.net.Uri

interface Extractor

interface ExtractorsFactory {
    fun createExtractors(): Array<Extractor>
    fun createExtractors(uri: Uri, responseHeaders: Map<String, List<String>>): Array<Extractor>
}

object b_2 {
    @JvmStatic
    fun a(factory: ExtractorsFactory, uri: Uri, responseHeaders: Map<String, List<String>>): Array<Extractor> =
        factory.createExtractors()
}
