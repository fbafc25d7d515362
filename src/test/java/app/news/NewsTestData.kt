package app.news

import app.ads.model.AdProviderConfig
import app.connection.Settings2
import app.news.cache.NewsCacheManager
import app.media.model2.Result
import com.baidu.mobads.sdk.api.BasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.google.gson.Gson

/** The content config (with the content SDK's app id) and the SDK feed that the news tests give. */
object NewsTestData {
    /** The channel the hot-word and keyword requests ask for: their channel keys are hidden (empty), so the default. */
    const val DEFAULT_CHANNEL = 1022

    fun configure(appId: String?, placement: String = "test") {
        val config = AdProviderConfig(placement)
        config.appInfo = Gson().fromJson("{\"appid\":${Gson().toJson(appId)}}", AdProviderConfig.AppInfo::class.java)
        Settings2.getInstance().listeners.value = Result(0, "", config)
    }

    fun feed(count: Int, title: (Int) -> String = { "news $it" }) {
        NativeCPUManager.offer(DEFAULT_CHANNEL, (1..count).map { i ->
            BasicCPUData(title(i), "http://localhost/news/$i.html").apply { hotWord = "word $i" }
        })
    }

    fun reset() {
        NativeCPUManager.offer(null, emptyList())
        Settings2.getInstance().listeners.value = Result(1) // no config loaded (observers take no null)
        // The first tab's cache, which a list serves once before it asks the source.
        NewsCacheManager.instance.apply { lastKey = ""; tabNews = null; lastTabId = null; cachedNews = null }
    }
}
