/*
 * Reads back the text stored in the cache file that NewsConfigHolder.cacheFile maps the given name
 * to.
 */
package app.news.data.model.impl

import app.cache2.FileUtils

/**
 * 读取新闻历史缓存
 */
class NewsConfigReadHistory(
    private val config :NewsConfigHolder,
    private val fileName :String,
) {
    suspend operator fun invoke(): String? {
        val file = NewsConfigHolder.cacheFile(config, fileName)
        return FileUtils.readText(file.path)
    }
}
