// Stands in for AppLovin's shaded ExoPlayer extractor API (R8-renamed, not served):
// h_2 = Extractor, l_2 = ExtractorsFactory, b0_2 = its default createExtractors(uri, headers).
package com.applovin.exoplayer2.e

import android.net.Uri

interface h_2

interface l_2 {
    fun createExtractors_2(): Array<h_2>
    fun a(uri: Uri, map: Map<String, List<String>>): Array<h_2>
}

object b0_2 {
    @JvmStatic fun a(factory: l_2, uri: Uri, map: Map<String, List<String>>): Array<h_2> = factory.createExtractors_2()
}
