/*
 * Turns the gap between a view's bottom and the visible window frame into a keyboard height; gaps
 * no larger than the two system bars count as none. The listener shares a one-element array with
 * its creator that holds the last content height, and it pads the child only when that height
 * changes.
 */
package app.keyboard

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import com.blankj.utilcode.util.BarUtils

/** Heights hidden by the soft keyboard, as utilcode's KeyboardUtils measures them. */
object KeyboardHeights {
    private fun hidden(view: View): Int {
        val rect = Rect()
        view.getWindowVisibleDisplayFrame(rect)
        // For example, a view bottom of 2000 and a visible bottom of 1200 give 800, which counts
        // as keyboard when the bars together are shorter than that.
        val delta = Math.abs(view.bottom - rect.bottom)
        // Up to the system bars' height, nothing is hidden by a keyboard.
        return if (delta <= BarUtils.getStatusBarHeight() + BarUtils.getNavBarHeight()) 0 else delta
    }

    @JvmStatic
    fun contentViewInvisibleHeight(window: Window): Int = hidden(window.findViewById(android.R.id.content))

    @JvmStatic
    fun decorViewInvisibleHeight(window: Window): Int = hidden(window.decorView)
}

/**
 * Pads the content's child at the bottom by the keyboard's height whenever that height changes,
 * in place of adjustResize.
 */
class KeyboardPaddingListener(
    val window: Window,
    val invisibleHeight: IntArray,
    val child: View,
    val paddingBottom: Int
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val height = KeyboardHeights.contentViewInvisibleHeight(window)
        if (invisibleHeight[0] != height) {
            child.setPadding(child.paddingLeft, child.paddingTop, child.paddingRight,
                paddingBottom + KeyboardHeights.decorViewInvisibleHeight(window))
            invisibleHeight[0] = height
        }
    }
}
