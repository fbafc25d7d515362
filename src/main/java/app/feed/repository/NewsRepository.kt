package app.feed.repository

import app.ads.model.AdSlot2
import app.media.model2.Result
import app.news.data.model.impl.CpuAdLoader
import app.news.data.model.impl.HotBaiduLoadHotNews

/** Where the keyword hot-news page loads from: the content SDK's keyword search. */
class NewsRepository {
    val hotNewsSource = HotNewsSource()

    class HotNewsSource {
        /** One page of the news that match [keyword]. */
        suspend fun loadHotNews(page: Int, keyword: String): Result<List<AdSlot2>> =
            HotBaiduLoadHotNews(CpuAdLoader.instanceLazy.value, page, keyword)()
    }
}
