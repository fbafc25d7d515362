/*
 * Reads a cached JSON list of AdSlot2 from the file that News360Impl gives for the key, and parses
 * it with Gson on the IO dispatcher.
 */
package app.news.data.model.impl

import app.ads.model.AdSlot2
import app.cache2.FileUtils
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class News360CacheReadCoroutine(
    private val cacheStore: News360Impl,
    private val cacheKey: String
) {
    suspend fun read(): List<AdSlot2>? {
        return withContext(Dispatchers.IO) {
            val file = cacheStore.getCacheFile(cacheKey)
            val json = FileUtils.readText(file.path)
            // Null or empty text returns null, and so does a parse failure below, so callers only
            // have one absent case to handle.
            if (json.isNullOrEmpty()) return@withContext null
            val type = NewsListTypeToken().type
            try {
                Gson().fromJson<List<AdSlot2>>(json, type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
