package app.chain.factory

import app.cache.loader.CacheFileScanner
import app.cache.loader.CacheFileScanner2
import app.cache.loader.DocumentTreeScanner
import app.cache.loader.LocalDocumentSource
import app.cache.loader.RecentItemsLoader
import app.cache.loader.TaskListLoader
import app.clean.JunkExecutor

/**
 * The WeChat and QQ junk tasks (written from their callers, the WeChat and QQ cards): a
 * [JunkExecutor] whose task id is the app's id (2 WeChat, 4 QQ, as the cards' isAppInstalled and
 * the clean page's type name them) over the app's junk sources in app.cache.loader: its images (2),
 * videos (3) and documents (4). The files do not say which app a source serves; the pairing follows
 * their shared style.
 */
object ChainFactory {

    const val WECHAT = 2
    const val QQ = 4

    /** WeChat's task (the cards name it the small client). */
    @JvmStatic
    fun createSmallClient(): JunkExecutor =
        JunkExecutor(JunkExecutor.Builder().setTaskId(WECHAT).setItems(listOf(RecentItemsLoader(), CacheFileScanner2(), LocalDocumentSource())))

    /** QQ's task (the cards name it the large client). */
    @JvmStatic
    fun createLargeClient(): JunkExecutor =
        JunkExecutor(JunkExecutor.Builder().setTaskId(QQ).setItems(listOf(TaskListLoader(), CacheFileScanner(), DocumentTreeScanner())))
}
