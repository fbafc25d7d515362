/*
 * Tests the wallpaper list flow against a local MockWebServer: the view model fetches the wall
 * config, and the answer becomes the selected and preview wallpaper lists or an error state. The
 * main fragment then splits that list into one tab per type. Each test queues one canned JSON
 * body, builds the view model or the fragment, whose creation sends the request, and then pumps
 * the main looper with until so that the posted LiveData value can land. SupportedWallpaperManager
 * shadows WallpaperManager so that the screen test runs as if on a device that allows setting
 * wallpapers.
 */
package app.wallpaper

import android.os.Looper
import android.app.WallpaperManager
import androidx.appcompat.app.AppCompatActivity
import app.base.fragment.ErrorState
import app.changebg.ui.IntPair
import app.media.model.ExtendedUserProfile
import app.network.api.CommonParams
import app.network.config.ServerSettings
import app.player.ui.WallpaperMainFragment
import app.wallpaper.viewmodel.WallpaperLoaderViewModel
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.concurrent.TimeUnit

/** A device that lets the app set wallpapers (Robolectric's own shadow needs an API 36 class). */
@Implements(WallpaperManager::class)
class SupportedWallpaperManager {
    @Implementation protected fun isWallpaperSupported() = true
    @Implementation protected fun isSetWallpaperAllowed() = true
}

@RunWith(RobolectricTestRunner::class)
class WallpaperListTest {
    // One server for the class: the config API's Retrofit is made once, on the address set first.
    companion object {
        /**
         * Starts when the companion is first used and is not shut down here. All tests share it,
         * so each queued body goes to the next request in order.
         */
        val server = MockWebServer().apply { start() }
    }

    /**
     * Runs before every test, so the address is set before the first request of whichever test
     * runs first.
     */
    @Before fun start() { ServerSettings.baseUrl = server.url("/").toString() }

    /** Runs the main looper until [done] holds (the view model posts from its IO task). */
    private fun until(done: () -> Boolean) {
        // A 5 000 ms deadline: if done never holds, the loop just ends, and the assertions that
        // follow fail instead of hanging.
        val end = System.currentTimeMillis() + 5000
        // idle runs the tasks already on the main looper, and the 10 ms sleep gives the background
        // IO task time to post its result.
        while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
    }

    @Test
    fun theWallpaperListComesFromTheSignedWallConfigRequest() {
        server.enqueue(MockResponse().setBody(
            """{"code":200,"data":{"imgArr":[{"imgSort":"2","type":"a","url":"http://x/2.jpg"},{"imgSort":"1","type":"b","preUrl":"http://x/1.jpg"}]}}"""))
        // Constructing the view model is enough to send the request, because no load method is
        // called.
        val model = WallpaperLoaderViewModel()
        // Waits up to 5 s for the request, and the !! fails the test if none came.
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/wallCfg/v1", request.requestUrl!!.encodedPath)
        // The hidden parameter names leave the signed query empty here; it is still the one sent.
        val signed = CommonParams.signParams(CommonParams.buildCommonParams())
        // The signed common parameters travel as a single query parameter named value.
        assertEquals(signed, request.requestUrl!!.queryParameter("value"))
        until { model.selectedWallpaper.value != null }
        // The input has imgSort "2" before "1", yet index 0 is still type a with 2.jpg, so the
        // list keeps the JSON order rather than sorting by imgSort.
        val images = model.selectedWallpaper.value!!.images!!
        assertEquals(listOf("a", "b"), images.map { it.type })
        assertEquals("http://x/2.jpg", images[0].url)
        // The preview list holds the same two items, so the second item's preUrl is read from
        // there.
        assertEquals("http://x/1.jpg", model.previewWallpaper.value!!.images!![1].preUrl)
    }

    @Test
    fun anAnswerWithoutDataEndsInTheErrorStateAndNoList() {
        // The body has no data field, only a code of 500 and a message.
        server.enqueue(MockResponse().setBody("""{"code":500,"message":"busy"}"""))
        val model = WallpaperLoaderViewModel()
        until { model.stateHolder.value is ErrorState }
        assertTrue(model.stateHolder.value is ErrorState)
        // After the failure the list stays null, not empty.
        assertNull(model.selectedWallpaper.value)
    }

    @Test
    @Config(shadows = [SupportedWallpaperManager::class])
    fun theScreenShowsOneTabPerTypeAndEachTabAGridWithAnAdCellAfterEveryFour() {
        // Five type-a items with typeSort 1 plus one type-b item with typeSort 2 give two groups.
        val items = (1..5).joinToString(",") { """{"imgSort":"$it","typeSort":"1","type":"a","name":"a$it","url":"http://x/a$it.jpg"}""" } +
            """,{"imgSort":"1","typeSort":"2","type":"b","name":"b1","url":"http://x/b1.jpg"}"""
        server.enqueue(MockResponse().setBody("""{"code":200,"data":{"imgArr":[$items]}}"""))
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set on the instance before setup(), since AppCompat widgets created during
        // setup need an AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val activity = controller.setup().get()
        val screen = WallpaperMainFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // Waits until both tabs exist, the first one is resumed, and its adapter has been filled.
        until { screen.tabs.size == 2 && screen.tabs[0].isResumed && screen.tabs[0].listAdapter.items.isNotEmpty() }
        // The types in their typeSort order, one tab each.
        assertEquals(listOf("a", "b"), screen.tabs.map { it.arguments!!.getString("") })
        val grid = screen.tabs[0].listAdapter.items
        // Five images plus one ad cell: images at indices 0–3, the IntPair ad cell at 4 after the
        // fourth image, and the fifth image at 5.
        assertEquals(6, grid.size)
        // Grid items carry the image url in their email field.
        assertEquals(listOf("http://x/a1.jpg", "http://x/a2.jpg"), grid.take(2).map { (it as ExtendedUserProfile).email })
        assertTrue(grid[4] is IntPair)
        assertTrue(grid[5] is ExtendedUserProfile)
    }
}
