package com.google.gson.internal

import android.content.Context

/** dp to pixels, rounded (a project helper kept under this package). */
object DPUtil {
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}

/** The same conversion under the name NativeFullActivity uses. */
object DensityUtils {
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = DPUtil.dp2px(context, dp)
}
