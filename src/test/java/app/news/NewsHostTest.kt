package app.news

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import ads.nativecpu.feed.SdkBootstrap
import app.ads.model.AdProviderConfig
import app.connection.ConnectionImpl
import app.connection.Settings2
import app.feed.news.tab.NewsConfig
import app.feed.news.tab.NewsTTFragment
import app.media.model2.Result
import app.news.appwidget.hot.ui.HotNewsFragment
import app.news.multi.NewsMultiFragment
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The news host that the content connection opens: the page that the loaded config picks. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h320dp")
class NewsHostTest {

    private val screens = mutableListOf<ActivityController<FragmentActivity>>()

    @After
    fun reset() {
        screens.forEach { it.pause().stop().destroy() }
        NewsTestData.reset()
        SdkBootstrap.retryCount.set(0)
        SdkBootstrap.initState.value = null
        solvevik.support.util.DpCommonUtils.appContext = null
    }

    /** Opens the host through the app's content connection (type, title) and shows it. */
    private fun openHost(type: Int): HotNewsFragment {
        val host = ConnectionImpl.getInstance().open(type, "news") as HotNewsFragment
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { screens += it }
        screen.get().supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        awaitUntil { host.childFragmentManager.fragments.isNotEmpty() }
        return host
    }

    private inline fun <reified F : Fragment> HotNewsFragment.page(): F =
        childFragmentManager.fragments.filterIsInstance<F>().singleOrNull()
            ?: throw AssertionError("pages ${childFragmentManager.fragments}, resumed $isResumed, loading view ${binding.containerView.visibility}")

    private fun awaitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun theConnectionOpensTheHostWhichShowsTheTabbedNewsOfAPlainConfig() {
        // The type (1 asks for the single list) and the title go under hidden (empty) keys, so the
        // title overwrites the type and the host shows the tabbed news.
        NewsTestData.configure("app-1")
        val host = openHost(0)
        host.page<NewsMultiFragment>()
        assertEquals(View.GONE, host.binding.containerView.visibility)
    }

    @Test
    fun withoutAConfigTheHostShowsItsLoadingViewAndNoPage() {
        Settings2.getInstance().listeners.value = Result(1, "no config")
        val host = openHost(0)
        assertTrue(host.childFragmentManager.fragments.isEmpty())
        assertEquals(View.VISIBLE, host.binding.containerView.visibility)
    }

    @Test
    fun theDpPlacementOpensTheDpFeedWhichReadsTheSdkSourceAndStartsTheSdk() {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("{\"init\":{\"app_id\":\"5001\"}}"))
            // The DP feed's placement id is a hidden (empty) string.
            val config = AdProviderConfig("")
            config.logoUrl = server.url("/dp/config").toString()
            Settings2.getInstance().listeners.value = Result(0, "", config)

            val feed = openHost(0).page<NewsTTFragment>()
            awaitUntil { SdkBootstrap.initState.isReady() != null }

            assertEquals("/dp/config", server.takeRequest().path)
            assertEquals("{\"init\":{\"app_id\":\"5001\"}}", (feed.viewModel as NewsConfig).source)
            // The SDK refuses the start (its app id is hidden); the loading bar goes all the same.
            assertEquals(false, SdkBootstrap.initState.isReady())
            assertEquals(View.GONE, feed.binding.progressBar.visibility)
        }
    }
}
