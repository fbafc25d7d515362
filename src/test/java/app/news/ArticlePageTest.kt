package app.news

import android.content.Intent
import android.webkit.WebSettings
import android.widget.TextView
import app.ads.model.AdProviderConfig
import app.connection.Settings2
import app.media.model2.Result
import app.news.databinding.impl.ActivityHotInputBinding
import app.ui.search.HotInputActivity
import app.web.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ArticlePageTest {

    @After
    fun reset() = NewsTestData.reset()

    @Test
    fun theArticlePageShowsItsTitleAndLoadsItsAddress() {
        // The page's extras are hidden (empty) keys, so its title and address are the one value.
        val url = "http://localhost/news/1.html"
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java).putExtra("", url)
        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()

        assertEquals(url, page.binding.titleText.text.toString())
        assertEquals(url, shadowOf(page.binding.webView).lastLoadedUrl)
        // A secure page loads no script or frame over plain HTTP.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.binding.webView.settings.mixedContentMode)
    }

    @Test
    fun theWidgetsSearchBoxOpensTheArticlePageForTheWord() {
        val config = AdProviderConfig("")
        config.defaultValue = "http://localhost/search?q="
        Settings2.getInstance().listeners.value = Result(0, "", config)
        val intent = Intent(RuntimeEnvironment.getApplication(), HotInputActivity::class.java).putExtra("", "rain")
        val box = Robolectric.buildActivity(HotInputActivity::class.java, intent).setup().get()
        val binding = box.binding as ActivityHotInputBinding
        assertEquals("rain", (binding.input as TextView).text.toString())

        binding.searchButton.performClick()
        val started = shadowOf(box).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
    }
}
