/*
 * Serializes the article list to JSON with Gson and writes it to the cache file chosen for the
 * key, returning whether the write succeeded.
 */
package app.news.data.model.impl

import app.ads.model.AdSlot2
import app.cache2.FileUtils
import com.google.gson.Gson

/**
 * 将新闻列表以 JSON 写入缓存文件
 */
class News360WriteToCache(private val articles :List<AdSlot2>, private val cache :News360Impl, private val key:String) {
    suspend operator fun invoke(): Boolean {
        // A serialization failure is printed and turns into false without touching any file.
        val json = try {
            Gson().toJson(articles)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        return if (json != null) {
            val file = News360Impl.getCacheFile(cache, key)
            FileUtils.writeText(file.path, json)
        } else {
            false
        }
    }
}
