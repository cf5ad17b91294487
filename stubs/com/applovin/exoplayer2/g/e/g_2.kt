// Stands in for AppLovin's shaded ExoPlayer ID3 decoder frame predicate (R8-renamed, not served).
package com.applovin.exoplayer2.g.e

class g_2 {
    fun interface a_2 {
        fun evaluate(first: Int, second: Int, third: Int, fourth: Int, fifth: Int): Boolean
    }
}
