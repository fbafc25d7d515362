/*
 * Tells the grid how many columns each adapter position fills, looking the item up through the
 * fragment's current adapter.
 */
package app.share.dialog

import androidx.recyclerview.widget.GridLayoutManager
import app.model2.Item
import app.widget.adapter.BaseItemAdapter

class GridSpanSizeLookup(fragment: BackgroundGalleryFragment) :
    GridLayoutManager.SpanSizeLookup() {
    @JvmField
    val fragment: BackgroundGalleryFragment = fragment

    override fun getSpanSize(position: Int): Int {
        val adapter: BaseItemAdapter<*, *>? = fragment.adapter
        if (adapter != null) {
            // A missing adapter, an out-of-range position or a null item all fall through to a
            // span of 1.
            val item = adapter.items.getOrNull(position) as Item?
            // Items of kind 2 span three columns
            if (item != null && item.kind == 2) {
                return 3
            }
        }
        return 1
    }
}
