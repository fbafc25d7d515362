package app.news

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.feed.news.listener.FragmentBinding
import app.ui.host.FragmentHostActivity
import app.web.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class HotWordNewsPageTest {
    private lateinit var screen: ActivityController<FragmentHostActivity>

    @After
    fun reset() = NewsTestData.reset()

    private fun openHotWord(word: String): FragmentBinding {
        // The widget's list hands the hot word under a hidden (empty) key.
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity::class.java)
            .putExtra("", word)
        screen = Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup()
        val page = screen.get().supportFragmentManager.fragments.single() as FragmentBinding
        awaitLoaded(page)
        return page
    }

    private fun awaitLoaded(page: FragmentBinding) {
        val end = System.currentTimeMillis() + 10_000
        do {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        } while (page.binding.refreshLayout.isRefreshing && System.currentTimeMillis() < end)
    }

    @Test
    fun theWidgetsHotWordOpensItsNewsAndATapOpensTheArticle() {
        NewsTestData.configure("app-1")
        NewsTestData.feed(3) { if (it == 3) "rain all week" else "sun $it" }

        val page = openHotWord("rain")
        val list: RecyclerView = page.binding.recyclerView
        assertEquals(1, list.adapter!!.itemCount)

        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun anotherHotWordTappedWhileThePageIsOpenShowsThatWordsNews() {
        NewsTestData.configure("app-1")
        NewsTestData.feed(3) { if (it == 3) "rain all week" else "sun $it" }
        openHotWord("rain")

        screen.newIntent(Intent().putExtra("", "sun"))
        shadowOf(Looper.getMainLooper()).idle()
        val page = screen.get().supportFragmentManager.fragments.last() as FragmentBinding
        awaitLoaded(page)
        // Its two news rows (view type 0), among the ad rows that the list puts between them.
        val list = page.binding.recyclerView.adapter!!
        assertEquals(2, (0 until list.itemCount).count { list.getItemViewType(it) == 0 })
    }

    @Test
    fun aPageWithoutNewsShowsTheReloadThatAsksAgain() {
        NewsTestData.configure("app-1")
        val page = openHotWord("rain")
        assertEquals(View.VISIBLE, page.binding.errorView.visibility)

        NewsTestData.feed(1) { "rain $it" }
        page.binding.errorView.performClick()
        awaitLoaded(page)
        assertEquals(View.GONE, page.binding.errorView.visibility)
        assertEquals(1, page.binding.recyclerView.adapter!!.itemCount)
    }
}
