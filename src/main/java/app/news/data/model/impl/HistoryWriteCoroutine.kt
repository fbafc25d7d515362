/*
 * Writes the given text to the cache file chosen by key, on the IO dispatcher, and returns whether
 * the write succeeded.
 */
package app.news.data.model.impl

import app.cache2.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HistoryWriteCoroutine(
    private val content: String?,
    private val repository: NewsConfigHolder,
    private val key: String
) {
    suspend fun write(): Boolean {
        return withContext(Dispatchers.IO) {
            // Null or empty content writes nothing and returns false; otherwise the result of
            // FileUtils.writeText is returned.
            if (!content.isNullOrEmpty()) {
                val file = NewsConfigHolder.cacheFile(repository, key)
                FileUtils.writeText(file.path, content)
            } else {
                false
            }
        }
    }
}
