/*
 * Refreshes the gallery host's recycled list on each emission, creating the RecycledAdapter and
 * its item listener on first use, then replacing the adapter's items with the new MediaItem list
 * and redrawing it.
 */
package app.cleanup.databinding3

import androidx.lifecycle.Observer
import app.http.model.MediaItem
import app.cleanup.ui.guide.RecycledAdapter
import app.screen.gallery.GalleryActivity as MediaBrowserActivity

/**
 * 刷新列表数据
 */
internal class NewsAdBinding2<T>(
        private val host: MediaBrowserActivity
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // Lazy creation keeps a single adapter and listener across emissions, and the listener is
        // handed this observer.
        if (host.recycledAdapter == null) {
            host.recycledAdapter = RecycledAdapter()
            host.recycledAdapter?.let { adapter ->
                adapter.listener = RecycledItemListener(this)
            }
        }

        host.recycledAdapter?.let { adapter ->
            val news = t as List<MediaItem>
            adapter.items.clear()
            adapter.items.addAll(news)
            adapter.listAdapter.setData(adapter.items)
            adapter.listAdapter.notifyDataSetChanged()
        }
    }
}
