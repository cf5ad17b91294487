// Stands in for ExoPlayer 2's PsExtractor and AdtsExtractor factories (not served): no extractors.
package com.google.android.exoplayer2.extractor.ts

import com.google.android.exoplayer2.extractor.Extractor

/**
 * Empty here; ExoPlayer's give one extractor.
 */
object PsExtractor {
    @JvmStatic fun a(): Array<Extractor> = emptyArray()
}

object AdtsExtractor {
    @JvmStatic fun a(): Array<Extractor> = emptyArray()
}
