// Stands in for a bundle creator of AppLovin's shaded ExoPlayer (R8-renamed, not served).
package com.applovin.exoplayer2.b

import android.os.Bundle
import com.applovin.exoplayer2.g_2

object d_2 {
    @JvmStatic fun b(bundle: Bundle): g_2 = g_2()
}
