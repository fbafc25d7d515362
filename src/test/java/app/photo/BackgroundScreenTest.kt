/*
 * Shows the template screens in a plain AppCompatActivity against the shared server. Each test
 * queues one config response listing two sky templates and one sea template, out of order. show()
 * attaches the fragment, polls its readiness condition for up to five seconds while advancing the
 * main looper, and then confirms that the config path was requested. The tests check one tab per
 * type in typeSort order, a type's grid sorted by imgSort, and the effect home's tab selection
 * styling.
 */
package app.photo

import android.graphics.Typeface
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.background.model.show.BackgroundFragment
import app.changebg.main.background.databinding.ChangeBgActivityMainBinding
import app.fenriza.result2.CameraHomeFragment
import app.fenriza.result2.MainFragment
import app.media.model.UserProfile
import app.network.config.ServerSettings
import app.wallpaper.WallpaperListTest
import com.alibaba.android.arouter.launcher.ARouter
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.Routes
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BackgroundScreenTest {
    // The config API's Retrofit is made once, on the wallpaper test's server.
    private val server = WallpaperListTest.server

    @Before
    fun start() {
        Routes.start(RuntimeEnvironment.getApplication())
        ServerSettings.baseUrl = server.url("/").toString()
        // Queued once per test. The sky entries are listed dusk before dawn, so the grid's imgSort
        // ordering becomes visible.
        server.enqueue(MockResponse().setBody("""{"code":200,"data":{"imgArr":[
            {"type":"sky","typeSort":"1","imgSort":"2","name":"dusk","url":"file:///dusk.jpg"},
            {"type":"sea","typeSort":"2","imgSort":"1","name":"wave","url":"file:///wave.jpg"},
            {"type":"sky","typeSort":"1","imgSort":"1","name":"dawn","url":"file:///dawn.jpg"}]}}"""))
    }

    /**
     * With laidOut false the activity is only created and started, so it is never resumed or laid
     * out.
     */
    private fun show(screen: androidx.fragment.app.Fragment, laidOut: Boolean = true, done: () -> Boolean) {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before create, so AppCompat views inflate under an AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val activity = (if (laidOut) controller.setup() else controller.create().start()).get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        // takeRequest also removes the request, so the next test checks its own. If no request
        // arrives within five seconds, the !! fails the test.
        assertEquals("/imgCfg/v1", server.takeRequest(5, TimeUnit.SECONDS)!!.requestUrl!!.encodedPath)
    }

    @Test
    fun theTemplatesRouteShowsOneTabPerTemplateTypeEachWithItsListAndTheNoticeWhileTheAppIsNotEnabled() {
        val screen = ARouter.getInstance().build("/change/background/bg").navigation() as BackgroundFragment

        // Ready when two tab fragments exist and the first one has resumed.
        show(screen) { screen.tabList.size == 2 && screen.tabList[0].isResumed }

        val binding = screen.requireBinding() as ChangeBgActivityMainBinding
        // The app's state provider answers "not enabled" here: the notice shows over the tabs.
        assertEquals(View.VISIBLE, binding.adLayout.visibility)
        val tabs = binding.tabLayout
        // sky's typeSort 1 puts it before sea's 2, and the two sky entries share one tab.
        assertEquals(listOf("sky", "sea"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertTrue(screen.tabList[0].isResumed)
        assertEquals("sky", screen.tabList[0].arguments!!.getString(""))
    }

    @Test
    fun anEffectTypesGridShowsTheTemplatesOfItsTypeFromTheScreensConfig() {
        // The argument keys are hidden (empty): the type is the one string argument.
        val grid = MainFragment().apply { arguments = Bundle().apply { putString("", "sky") } }

        show(grid) { grid.adapter.items.isNotEmpty() }

        // Only sky entries, ordered by imgSort: dawn (1) before dusk (2). The template name is
        // carried in the phone field.
        assertEquals(listOf("dawn", "dusk"), grid.adapter.items.map { (it as UserProfile).phone })
    }

    @Test
    fun theEffectHomeShowsOneTemplateGridTabPerTypeAndMarksTheSelectedTab() {
        val home = CameraHomeFragment()

        // Started, not laid out: a laid-out page reads its type from a hidden argument key that the
        // index's (also hidden) key overwrites, and stops (see README).
        show(home, laidOut = false) { home.items.size == 2 && home.binding.tabLayout.tabCount == 2 }

        val tabs = home.binding.tabLayout
        assertEquals(listOf("sky", "sea"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertTrue(home.items.all { it is MainFragment })
        // Selecting tab 1 moves the pager to page 1 and makes that tab's label bold, while tab 0
        // goes back to normal.
        tabs.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, home.selectedTab)
        assertEquals(1, home.binding.viewPager.currentItem)
        // Each tab keeps its label TextView as the custom view's tag; a null typeface counts as
        // normal.
        fun style(index: Int) = (tabs.getTabAt(index)!!.customView!!.tag as TextView).typeface?.style ?: Typeface.NORMAL
        assertEquals(Typeface.BOLD, style(1))
        assertEquals(Typeface.NORMAL, style(0))
    }
}
