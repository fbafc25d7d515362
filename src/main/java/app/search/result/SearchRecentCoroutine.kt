/*
 * Loads hot words off the main thread, keeps at most ten, and publishes them to hotwords,
 * reporting an error only when no earlier success is held.
 */
package app.search.result

import app.text.StringDecoder
import app.common.base.data.Resource as ResultHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 搜索最近热门词
 */
private suspend fun SearchViewModel.searchRecentCoroutine() {
    val items = try {
        withContext(Dispatchers.IO) {
            // Null or empty results become an empty list; 25 words would be cut to the first 10.
            fetchHotwords().takeIf { !it.isNullOrEmpty() }
                ?.let { if (it.size > 10) it.subList(0, 10) else it }
                ?: emptyList()
        }
    } catch (e: Exception) {
        null
    }
    when {
        items != null -> hotwords.value = ResultHolder.Success(items.toMutableList())
        // On failure, an earlier successful list stays in place instead of being replaced by the
        // error.
        hotwords.value?.isSuccess != true -> hotwords.value = ResultHolder.Error(StringDecoder.decode(byteArrayOf(), 125), items = ArrayList())
    }
}
