// Stand-in for com.android.billingclient.api.k0, a renamed class that R8 merged into the billing
// package: pa/a_2 compares its state with the marker objects b, c and d.
package com.android.billingclient.api

class k0 {
    companion object {
        @JvmField val b = Any()
        @JvmField val c = Any()
        @JvmField val d = Any()
    }
}
