/*
 * Reacts to each new list of CleanApk values by replacing the host's listItems, showing the empty
 * layout when the list is empty or the header, divider and footer otherwise, then redrawing the
 * adapter from that same list.
 */
package app.cleanup.databinding3

import android.view.View
import androidx.lifecycle.Observer

/**
 * 列表数据变化时刷新空视图与列表
 */
internal class CleanApkContinuation<T>(
        private val host: AnimationOverlay
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // Clearing before adding makes each emission replace the old rows instead of appending to
        // them.
        host.listItems.clear()
        host.listItems.addAll(t as List<CleanApk>)
        host.listItems.let { list ->
            if (list == null || list.isEmpty()) {
                host.binding.emptyLayout.visibility = View.VISIBLE
                host.binding.headerView.visibility = View.GONE
                host.binding.dividerView.visibility = View.GONE
                host.binding.footerView.visibility = View.GONE
            } else {
                host.binding.emptyLayout.visibility = View.GONE
                host.binding.headerView.visibility = View.VISIBLE
                host.binding.dividerView.visibility = View.VISIBLE
                host.binding.footerView.visibility = View.VISIBLE
            }
        }

        host.adapter.setData(host.listItems)
        host.adapter.notifyDataSetChanged()
    }
}
