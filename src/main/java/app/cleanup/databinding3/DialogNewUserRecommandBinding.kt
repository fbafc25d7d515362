/*
 * Mirrors each emitted list into the holder's cached items and counts the selected items that are
 * still listed and whose url equals the holder's page key. It writes that count into the
 * select-count label and syncs the select-all checkbox image and the holder's selected flag with
 * it. Every update ends by refreshing the holder's adapter.
 */
package app.cleanup.databinding3

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import app.R
import app.text.StringDecoder
import app.util.text.span.SpanHelper
import app.favorites.model.Favorite as RecycledItem
import app.context.AppContexts

class DialogNewUserRecommandBinding<T>(
        val holder: RecycledPageFragment
    ): Observer<T> {

    override fun onChanged(it: T) {
        // The cast does not check element types, and cachedItems is cleared first so it holds only
        // the latest list.
        val items: List<RecycledItem> = (it as List<RecycledItem>)
        holder.cachedItems.clear()
        holder.cachedItems.addAll(items)
        var count: Int = 0
        // For example, with three selected items, two of them still listed and matching pageKey,
        // count becomes 2.
        for (item in holder.selectedItems) {
            if (items.contains(item)) {
                val selectedItemUrl: String? = item.url
                val pageKey: String = holder.pageKey
                if (selectedItemUrl == pageKey) {
                            val selectedItemUrl2: String? = item.url
                            val pageKey2: String = holder.pageKey
                            if (selectedItemUrl2 == pageKey2) {
                                run {
                                    count++
                                }
                            }
                        }
            }
        }
        val selectCount: TextView = holder.binding.selectCount
        val span: String = SpanHelper.applyStyle(byteArrayOf(), 0x85, selectCount).append(StringDecoder.decode(byteArrayOf(), 0x2a)).append(count).append('\u5f20').toString()
        selectCount.setText(span)
        // Toggle the select-all checkbox when every selected item is counted
        if (count == holder.selectedItems.size && !holder.selected && !holder.selectedItems.isEmpty()) {
            val recycledSelected: ImageView = holder.binding.selectAll
            val resources: Resources = AppContexts.getResources2()
            val drawable: Drawable? = resources.getDrawable(R.drawable.drarerio_checkbox_selected, null)
            recycledSelected.background = drawable
            holder.selected = true
        }
        else {
            // With 3 selected and 2 counted, a checked box is reset; a box that is already
            // unchecked is left as it is.
            if (count != holder.selectedItems.size) {
                if (holder.selected) {
                    val recycledSelected2: ImageView = holder.binding.selectAll
                    val resources2: Resources = AppContexts.getResources2()
                    val drawable: Drawable? = resources2.getDrawable(R.drawable.drarerio_checkbox_white_unselectd, null)
                    recycledSelected2.background = drawable
                    holder.selected = false
                }
            }
        }
        holder.adapter.notifyDataSetChanged()
    }

}
