/*
 * Handles search-text changes on the app-list tab and passes exactly one CacheEntry set per change
 * to AppListFragment.bindAdapterItems. With no source items it binds an empty set. A blank query
 * sends every item through applyActionToSet, using a key picked by checked-state index 3.
 * Otherwise it keeps the entries whose lowercased title contains the lowercased query.
 */
package app.cleanup.appmanager.frequency

import androidx.lifecycle.Observer
import app.cache.entry2.CacheEntry
import app.util.ByteStringDecoder
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o
import java.util.Locale

/**
 * 搜索文本变化监听器（应用列表标签）。
 * 当搜索关键词变化时，过滤应用列表条目并一次性提交。
 * 关键词为空时按当前选中状态处理全部条目后提交。
 */
class SearchQueryListener(
    private val fragment: AppListFragment
) : Observer<String?> {

    override fun onChanged(query: String?) {
        val sourceItems = fragment.getViewModel().selectedItems.value
        val filteredList = mutableSetOf<CacheEntry>()
        val emptyList = mutableSetOf<CacheEntry>()

        if (sourceItems != null) {
            filteredList.addAll(sourceItems)
        }

        // 没有数据时提交空集合
        if (sourceItems == null || sourceItems.isEmpty()) {
            fragment.bindAdapterItems(emptyList)
            return
        }

        if (query.isNullOrEmpty()) {
            val popupWindow = fragment.getViewModel().checkedStatesObservable.value
            // Index 3 is the index TabSelectionHandler sets for tab position 0; when that entry is
            // not true, the second key is used.
            if (popupWindow?.get(3) == true) {
                fragment.applyActionToSet(filteredList, ByteStringDecoder.decode(byteArrayOf(), 149))
            } else {
                fragment.applyActionToSet(filteredList, OOOO0o.oO00oOO0(byteArrayOf(), 33))
            }
            // 一次性提交列表
            fragment.bindAdapterItems(filteredList)
            return
        }

        // 按标题匹配关键词（统一转为小写）
        for (entry in sourceItems) {
            // Both sides are lowercased with Locale.CHINA, so the query "map" keeps the title
            // "City Map".
            if (entry.title.lowercase(Locale.CHINA)
                    .contains(query.lowercase(Locale.CHINA))
            ) {
                emptyList.add(entry)
            }
        }
        fragment.bindAdapterItems(emptyList)
    }
}
