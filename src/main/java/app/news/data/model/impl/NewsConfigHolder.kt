/*
 * Keeps a lazily created shared holder and a lazily built download service, and maps a file name
 * to a file inside a fixed subdirectory of the disk cache directory.
 */
package app.news.data.model.impl

import app.text.StringDecoder
import app.cache2.AppHolder
import app.cache2.FileUtils2
import app.network.client.DownloadApi
import java.io.File

/**
 * 新闻配置相关类（数据Holder）
 */
class NewsConfigHolder {
    companion object {

        val instanceHolder :Lazy<NewsConfigHolder> = lazy(NewsConfigHolderFactory)

        @JvmStatic
        fun cacheFile(config: NewsConfigHolder, fileName: String): File {
            val name = FileUtils2.digestHex(fileName)
            val newsRootDir = FileUtils2.getDiskCacheDir(AppHolder.context)
            val newsDir = File(newsRootDir, StringDecoder.decode(byteArrayOf(),189))
            return File(newsDir, name)
        }
    }

    /**
     * The service is built on first access and then reused for every later call.
     */
    val filesDirProvider :Lazy<DownloadApi> = lazy(NewsServiceFactory)

    /** The service under the name the config fetch reads it. */
    val apiService: DownloadApi get() = filesDirProvider.value
}
