/*
 * Adds grid spacing, using the constructor's spanCount as the pixel amount and the
 * GridLayoutManager's span count to split it across columns. With includeEdge, outer edges are
 * padded too.
 */
package app.background.adapter

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FolderSpacingDecoration(
    private var spanCount: Int,
    private var includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        color = Color.WHITE
        alpha = 153
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(
        rect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Returns without offsets when no layout manager is set.
        val layoutManager = parent.layoutManager as GridLayoutManager?
            ?: return
        val tempSpanCount = layoutManager.spanCount
        val position: Int = parent.getChildLayoutPosition(view)
        val column = position % tempSpanCount
        if (includeEdge) {
            // With amount 12 and 3 columns, columns 0, 1, 2 get left 12, 8, 4 and right 4, 8, 12,
            // so each gap totals 12; without edges, left 0, 4, 8 and right 8, 4, 0.
            rect.left = spanCount - column * spanCount / tempSpanCount
            rect.right = (column + 1) * spanCount / tempSpanCount
            if (position < tempSpanCount) {
                rect.top = spanCount
            }
            rect.bottom = spanCount
        } else {
            rect.left = column * spanCount / tempSpanCount
            rect.right =
                spanCount - (column + 1) * spanCount / tempSpanCount
            if (position >= tempSpanCount) {
                rect.top = spanCount
            }
        }

    }
}
