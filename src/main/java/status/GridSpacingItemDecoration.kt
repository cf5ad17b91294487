/*
 * Computes per-item offsets for a grid so that column gaps and outer margins come out equal.
 */
package status

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Even gaps in a grid of spanCount columns: horizontal between columns, vertical between rows. */
class GridSpacingItemDecoration(private val spanCount: Int, private val horizontal: Int, private val vertical: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position (-1) keeps zero offsets.
        if (position < 0) return
        val column = position % spanCount
        // Example with spanCount 3 and horizontal 30: the columns get left/right offsets of 30/10,
        // 20/20 and 10/30, so each inner gap sums to 30 and both outer edges get 30.
        outRect.left = horizontal - column * horizontal / spanCount
        outRect.right = (column + 1) * horizontal / spanCount
        if (position < spanCount) outRect.top = vertical
        outRect.bottom = vertical
    }
}
