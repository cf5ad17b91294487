// Stand-in for com.android.billingclient.api.j0_2, a renamed class that R8 merged into the billing
// package: pa/a_2 calls e(value), the one-element list of kotlin's listOf.
package com.android.billingclient.api

class j0_2 {
    companion object {
        @JvmStatic fun e(value: Any?): List<Any?> = listOf(value)
    }
}
