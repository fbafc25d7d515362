/*
 * Loads the tab list for an index and publishes it through tabs. When the cache's last key equals
 * the current user id, index 0 is served from the cached list if that list is non-empty; every
 * other case asks the data source.
 */
package app.news.multi

import app.ads.config.MainSettings
import app.media.model2.Result
import app.news.cache.NewsCacheManager
import app.news.cache.NewsLoadManager

suspend fun NewsMultiViewModel.loadTab(index: Int) {
    val activePrefId = NewsCacheManager.getInstance().lastKey
    val currentUserId = NewsLoadManager.getInstance().getUserId()

    val result = if (activePrefId == currentUserId) {
        MainSettings.asInterface()
        // The first tab is served from the cached tab list when one is present
        val memoryTabs = if (index == 0) NewsCacheManager.getInstance().tabNews else null

        if (!memoryTabs.isNullOrEmpty()) {
            Result(0, ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 23), memoryTabs)
        } else {
            NewsLoadManager.getInstance().getDataSource().load(index)
        }
    } else {
        NewsLoadManager.getInstance().getDataSource().load(index)
    }

    // postValue can be called from a background coroutine; observers receive the value later on
    // the main thread.
    tabs.postValue(result)
}
