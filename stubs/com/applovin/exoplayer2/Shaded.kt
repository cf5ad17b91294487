// Stands in for the ExoPlayer copy shaded into the AppLovin SDK (com.applovin.exoplayer2, R8-renamed,
// not served): g_2 = Bundleable with its creator, an.b_2 = a Player listener. Called members only.
package com.applovin.exoplayer2

import android.os.Bundle

open class g_2 {
    fun interface a_2<T : g_2> {
        fun fromBundle_2(bundle: Bundle): T
    }
}

class an {
    interface b_2 {
        fun b()
    }
}
