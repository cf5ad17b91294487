/*
 * Adds vertical space between RecyclerView items: every item except the one at adapter position 0
 * gets a top offset of spacing, so the first item sits flush.
 */
package ui.web

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration() : RecyclerView.ItemDecoration() {
    /**
     * Used when the no-argument constructor is called.
     */
    var spacing = 10

    constructor(spacing: Int) : this() {
        this.spacing = spacing
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val manager = parent.layoutManager as LinearLayoutManager
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position gets -1, which is not 0, so it also gets the spacing.
        if (position != 0) {
            outRect.top = spacing
        }
    }
}
