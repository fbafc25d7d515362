/*
 * Reacts to search-text changes on the install-time tab by building one set of CacheEntry items
 * per change and handing it to InstallTimeFragment.submitItems. Items come from the view model's
 * selectedItems: a blank query runs them all through filterByAction, and a non-blank one keeps the
 * entries whose title contains it.
 */
package app.cleanup.appmanager.frequency

import androidx.lifecycle.Observer
import app.cache.entry2.CacheEntry
import app.util.ByteStringDecoder
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o
import java.util.Locale

/**
 * 搜索文本变化监听器（安装时间标签）。
 * 当搜索关键词变化时，过滤列表条目并一次性提交。
 * 关键词为空时按当前选中状态处理全部条目后提交。
 */
class GroupSearchListener(
    private val fragment: InstallTimeFragment
) : Observer<String?> {

    override fun onChanged(query: String?) {
        val sourceItems = fragment.getViewModel().selectedItems.value
        val filteredList = mutableSetOf<CacheEntry>()
        // This set is submitted unchanged only when there is no data; for a non-blank query it
        // collects the entries whose titles match.
        val emptyList = mutableSetOf<CacheEntry>()

        if (sourceItems != null) {
            filteredList.addAll(sourceItems)
        }

        // 没有数据时提交空集合
        if (sourceItems == null || sourceItems.isEmpty()) {
            fragment.submitItems(emptyList)
            return
        }

        if (query.isNullOrEmpty()) {
            val popupWindow = fragment.getViewModel().checkedStatesObservable.value
            // Index 5 is the index TabSelectionHandler sets for tab position 1; if the state list
            // is null, the comparison is not true and the else key is used.
            if (popupWindow?.get(5) == true) {
                fragment.filterByAction(filteredList, OOOO0o.oO00oOO0(byteArrayOf(), 126))
            } else {
                fragment.filterByAction(filteredList, ByteStringDecoder.decode(byteArrayOf(), 143))
            }
            // 一次性提交列表
            fragment.submitItems(filteredList)
            return
        }

        // 按标题匹配关键词（统一转为小写）
        for (entry in sourceItems) {
            if (entry.title.lowercase(Locale.CHINA)
                    .contains(query.lowercase(Locale.CHINA))
            ) {
                emptyList.add(entry)
            }
        }
        fragment.submitItems(emptyList)
    }
}
