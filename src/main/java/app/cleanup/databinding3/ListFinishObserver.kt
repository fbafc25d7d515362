/*
 * Applies a loaded favorites list to the preview screen: an empty list calls finish(), then the
 * list replaces host.items, feeds the pager adapter and the pager jumps to the previewed item.
 */
package app.cleanup.databinding3

import androidx.lifecycle.Observer
import app.favorites.model.Favorite
import app.preview.PreviewActivity

/**
 * 列表加载完成后定位到当前预览项
 */
internal class ListFinishObserver(
        private val host: PreviewActivity
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val newData = t as List<Favorite>
        if (newData.isEmpty()) {
            host.finish()
        }

        host.items.clear()
        host.items.addAll(newData)

        host.pagerAdapter.setData(host.items)

        // Only the first item equal to previewItem counts: it sets currentIndex, moves the pager
        // there without animation and starts loading; with no match the page is left as it was.
        for ((index, item) in host.items.withIndex()) {
            if (host.previewItem == item) {
                host.currentIndex = index

                PreviewActivity.getBinding(host).pager.setCurrentItem(host.currentIndex, false)

                PreviewActivity.launchLoad(host)

                break
            }
        }

        host.pagerAdapter.notifyDataSetChanged()
    }
}
