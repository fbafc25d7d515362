/*
 * Loads a page of news for NewsSingleViewModel, either from NewsCacheManager's cached list or from
 * NewsLoadManager, and publishes the result to the view model's live values. LoadNewsContinuation
 * wraps that call as a suspend lambda, so both paths share one body.
 */
package app.feed.refresh

import app.ads.model.KeyValuePair
import ads.loader.view.BannerLoader
import app.connection.Settings2
import app.media.model2.Result
import app.news.cache.NewsCacheManager
import app.news.cache.NewsLoadManager
import app.connection.LabelProvider
import app.log.TagLogger
import app.strings.StringCipher
import app.text.StringDecoder

internal suspend fun NewsSingleViewModel.loadNews(refresh: Boolean, request: KeyValuePair?) {
    if (!Settings2.current().enabled && BannerLoader.instance.getCount(StringCipher.decode(byteArrayOf(), 246)) < 2) BannerLoader.instance.increment(StringDecoder.decode(byteArrayOf(), 213))
    // A refresh always restarts at page 1; otherwise, with pageCounter at 2, this requests page 3.
    val page = if (refresh) 1 else pageCounter.get() + 1
    // Serve the cached first page once if it belongs to the same user and tab, then drop the cache
    val result = run load@{
        val cache = NewsCacheManager.instance
        // The cache is used only when both its user and tab match; a null request matches only a
        // null lastTabId.
        if (cache.lastKey != NewsLoadManager.instance.userId || request?.value != cache.lastTabId) {
            return@load NewsLoadManager.instance.loadPage(request, page)
        }
        val cached = cache.cachedNews
        if (cached?.isNotEmpty() != true) {
            return@load NewsLoadManager.instance.loadPage(request, page)
        }
        TagLogger.logInfo(LabelProvider.instance, StringCipher.decode(byteArrayOf(), 129), StringCipher.decode(byteArrayOf(), 252))
        // Clearing both fields means the cached list is served at most once, and later calls go to
        // the loader.
        cache.lastTabId = null
        cache.cachedNews = null
        return@load Result(0, StringDecoder.decode(byteArrayOf(), 23), cached)
    }
    // A failed load leaves the counter unchanged, so the next non-refresh call asks for the same
    // page again.
    if (result.isSuccess) pageCounter.set(page)
    if (refresh) {
        historyEvents.setValue(result)
        // A failed refresh falls back to loadHistory with the same request.
        if (!result.isSuccess) loadHistory(request)
    } else {
        historyUpdates.setValue(result)
    }
    if (!Settings2.current().enabled && BannerLoader.instance.getCount(StringDecoder.decode(byteArrayOf(), 137)) < 4) BannerLoader.instance.increment(StringDecoder.decode(byteArrayOf(), 123))
}

/** A load of the news list (the first page on a refresh, else the next) as the suspend block that BaseViewModel.launch runs. */
class LoadNewsContinuation(
    private val refresh: Boolean,
    private val viewModel: NewsSingleViewModel,
    private val request: KeyValuePair?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.loadNews(refresh, request)
}
