package app.news

import android.os.Looper
import app.ads.model.AdProviderConfig
import app.ads.model.KeyValuePair
import app.cache2.PrefsStore
import app.connection.Settings2
import app.media.model2.Result
import app.media.model2.ValueConsumer
import app.news.cache.NewsCacheManager
import app.news.data.model.impl.News360Impl
import app.news.multi.TabViewModel
import app.news.multi.TabViewModelFactory
import app.news.multi.loadTab
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsCacheTest {

    @Before
    @After
    fun reset() {
        NewsTestData.reset()
        // The cache's time is kept under a hidden (empty) key, which the content SDK's user id shares;
        // another test's run of the cache may have left it.
        PrefsStore.prefs.edit().remove("").commit()
    }

    /** The content config of the placement that picks the content SDK (its id is a hidden, empty string). */
    private fun configure(appId: String?) {
        val config = AdProviderConfig("")
        config.appInfo = Gson().fromJson("{\"appid\":${Gson().toJson(appId)}}", AdProviderConfig.AppInfo::class.java)
        Settings2.getInstance().listeners.value = Result(0, "", config)
    }

    private fun loadFirstTab(): Boolean {
        var answer: Boolean? = null
        NewsCacheManager.getInstance().load(ValueConsumer<Boolean> { answer = it })
        val end = System.currentTimeMillis() + 5000
        while (answer == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return answer!!
    }

    @Test
    fun theFirstTabLoadsFromTheContentSdkOnceItHasAnAppIdAndThenWaitsOutItsPeriod() {
        NewsTestData.feed(3)
        configure(null)
        assertFalse(loadFirstTab())

        configure("app-1")
        assertTrue(loadFirstTab())

        // The same placement within the cache period (three minutes) loads nothing again.
        assertFalse(loadFirstTab())

        // The tabbed news takes its first tab's list from the cache of the same placement.
        val tabs = TabViewModelFactory().create(TabViewModel::class.java)
        runBlocking { tabs.loadTab(0) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(NewsCacheManager.getInstance().tabNews, tabs.tabs.value!!.value)
        assertEquals(12, tabs.tabs.value!!.value!!.size)
    }

    @Test
    fun afterItsPeriodTheSamePlacementLoadsItsFirstTabAgain() {
        NewsTestData.feed(3)
        configure("app-1")
        assertTrue(loadFirstTab())

        // The period is over (its time is gone) and the feed has changed.
        PrefsStore.prefs.edit().remove("").commit()
        NativeCPUManager.offer(null, emptyList())
        NewsTestData.feed(2) { "later $it" }
        assertTrue(loadFirstTab())
        assertEquals(listOf("later 1", "later 2"), NewsCacheManager.getInstance().cachedNews!!.map { it.slotName })
    }

    @Test
    fun aChannelsNewsWhoseFolderIsTakenByAFileAreNotCached() = runBlocking {
        val news = News360Impl.getInstance()
        val folder = news.getCacheFile("c").parentFile!!
        folder.deleteRecursively()
        folder.writeText("a file, not a folder")
        assertFalse(news.cacheNews(KeyValuePair("c", "c"), emptyList()))
    }
}
