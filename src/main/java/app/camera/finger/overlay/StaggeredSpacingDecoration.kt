/*
 * Spaces items in a staggered-grid RecyclerView by converting spacingDp to pixels and splitting
 * the horizontal gap between neighbouring columns, with a full gap below each item.
 */
package app.camera.finger.overlay

import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class StaggeredSpacingDecoration(var spacingDp: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val params = view.layoutParams
        // The cast assumes a StaggeredGridLayoutManager, and any other layout params throw
        // ClassCastException.
        val layoutParams = (params as StaggeredGridLayoutManager.LayoutParams)
        val spanIndex = layoutParams.spanIndex

        // Uses system display metrics, so 8 dp at density 2.0 gives 16 px. toInt truncates
        // fractions.
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, spacingDp.toFloat(), Resources.getSystem().displayMetrics
        ).toInt()

        // Even columns get the half gap on the right, odd columns on the left.
        if (spanIndex % 2 == 0) {
            outRect.left = 0
            // With two columns, the gap between them is px/2 from each side, e.g. 16 px gives 8 +
            // 8. An odd px loses one pixel to integer division.
            outRect.right = px / 2
        } else {
            outRect.left = px / 2
            outRect.right = 0
        }

        // No top offset is set, so the first row sits flush with the top.
        outRect.bottom = px
    }
}
