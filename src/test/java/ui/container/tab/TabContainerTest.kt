package ui.container.tab

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import app.config.store.AppBootstrap
import app.config.store.model.ConfigPayload
import app.config.store.model.RemoteConfig
import app.container3.FragmentContainerActivity
import app.tab.news.NewsTab
import app.tab.video.VideoTab
import com.google.gson.Gson
import com.sdk.core.config.BlockRules
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.Routes

@RunWith(RobolectricTestRunner::class)
class TabContainerTest {

    @Before
    fun startRouter() {
        Routes.start(RuntimeEnvironment.getApplication())
    }

    @After
    fun reset() {
        RemoteConfig.config = null
        AppBootstrap.setSdkReady(false)
        BlockRules.held.clear()
        BlockRules.recorded.clear()
    }

    /** Opens the content tab of [route] in the fragment container, as a route hands it there. */
    private fun open(route: String): FragmentContainerActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity::class.java)
            // The container's extra key is a hidden string; the build's hidden strings are empty.
            .putExtras(Bundle().apply { putString("", route) })
        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun shownTab(activity: FragmentContainerActivity): TabContainerFragment =
        activity.supportFragmentManager.findFragmentById(android.R.id.content) as TabContainerFragment

    @Test
    fun theNewsTabOpensByItsRouteAndShowsItsMessageWhenNoContentPageIsThere() {
        val tab = shownTab(open("/open/tab/news"))
        assertTrue(tab is NewsTab)
        val binding = tab.binding
        // The news tab keeps its header; no content page service is registered, so no page is shown.
        assertEquals(View.VISIBLE, binding.headerView.visibility)
        assertEquals(View.GONE, binding.placeholder.visibility)
        assertEquals(View.VISIBLE, binding.container.visibility)
        assertEquals(0, tab.childFragmentManager.fragments.size)
    }

    @Test
    fun theVideoTabLoadsThroughTheViewModelAndHidesItsHeader() {
        val tab = shownTab(open("/open/tab/video"))
        assertTrue(tab is VideoTab)
        // No remote tab item matches the video tab's key: the load ends in its message.
        assertEquals(View.GONE, tab.binding.headerView.visibility)
        assertEquals(View.GONE, tab.binding.placeholder.visibility)
        assertEquals(0, tab.childFragmentManager.fragments.size)
    }

    private fun load(): app.media.model2.Result<Fragment> {
        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java).get()
        return runBlocking { TabContainerViewModel().loadDataSync(activity, "") }
    }

    @Test
    fun anSdkTabIsRefusedInTheReducedModeAndByARuleAndRecordsTheRule() {
        // A remote tab item of the SDK kind (its type is a hidden string, empty here).
        RemoteConfig.config = Gson().fromJson("{\"remoteConfig\":{\"tab1\":{\"type\":\"\"}}}", ConfigPayload::class.java)

        AppBootstrap.setSdkReady(true)
        assertEquals(1, load().code)
        assertTrue(BlockRules.recorded.isEmpty())

        AppBootstrap.setSdkReady(false)
        BlockRules.held += 2
        val refused = load()
        assertEquals(1, refused.code)
        assertNull(refused.data)
        assertEquals(mapOf(2 to 13), BlockRules.recorded)
    }
}
