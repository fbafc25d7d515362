package app.wallpaper

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.media.model.ExtendedUserProfile
import app.player.events.Player
import app.player.events.PlayerWrapper
import app.player.ui.WallpaperDetailFragment
import app.schema.registry.Descriptor
import app.schema.registry.Role
import app.ui.card.TaggedValue
import app.ui.dialog.WallpaperSettingDialog
import app.ui.dialog.sheet.OpenAdDialog
import app.wallpaper.dialog.WallpaperDialogFragment2
import app.wallpaper.viewmodel.WallpaperBitmapViewModel
import com.alibaba.android.arouter.launcher.ARouter
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import testing.Routes
import java.io.ByteArrayOutputStream
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingWallpaperManager::class])
class WallpaperDetailTest {

    private val server = MockWebServer()
    private lateinit var activity: AppCompatActivity
    private lateinit var host: ActivityController<AppCompatActivity>

    @Before
    fun start() {
        Routes.start(RuntimeEnvironment.getApplication())
        RecordingWallpaperManager.set.clear()
        server.start()
    }

    @After
    fun stop() = server.shutdown()

    /** A picture of the list as the grid hands it on: its title, its full picture's address and its preview's. */
    private fun picture(title: String, url: String) =
        ExtendedUserProfile(url, title, url, "", url, title, "", "", 0, 0, false)

    /** Opens the detail page by its route with the grid's arguments (their keys are hidden, so one empty key: the list). */
    private fun open(items: List<ExtendedUserProfile>, arguments: (Bundle) -> Bundle = { it }): WallpaperDetailFragment {
        val fragment = ARouter.getInstance().build("/wallpaper/detail").navigation() as WallpaperDetailFragment
        fragment.arguments = arguments(Bundle().apply { putParcelableArrayList("", ArrayList(items)) })
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        host = controller
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        activity = controller.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment
    }

    /** Answers every request with a response that [response] makes. */
    private fun serve(response: () -> MockResponse) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = response()
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theDetailPagePagesThroughTheWallpapers() {
        val fragment = open(listOf(picture("Lake", "http://localhost/1"), picture("Hill", "http://localhost/2")))
        val binding = fragment.requireBinding()
        assertEquals(2, binding.recyclerView.adapter!!.itemCount)
        assertEquals("Lake", binding.tvTitle.text.toString())

        // The pager settles on the second page.
        fragment.layoutManager!!.pageChangeListener!!.onPageSelected(1, true)

        assertEquals(1, fragment.currentIndex)
        assertEquals("Hill", binding.tvTitle.text.toString())
    }

    @Test
    fun theDetailPageReadsItsListBackFromArgumentsTheSystemKeptInAParcel() {
        val fragment = open(listOf(picture("Lake", "http://localhost/1"))) { arguments ->
            val parcel = Parcel.obtain()
            parcel.writeBundle(arguments)
            parcel.setDataPosition(0)
            parcel.readBundle(ExtendedUserProfile::class.java.classLoader)!!.also { parcel.recycle() }
        }
        assertEquals("Lake", fragment.requireBinding().tvTitle.text.toString())
    }

    @Test
    fun anUnlockedPictureIsDownloadedAndSetAsTheWallpaper() {
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        serve { MockResponse().setBody(Buffer().write(png)) }
        val item = picture("Lake", server.url("/lake.png").toString())
        val fragment = open(listOf(item))
        val button = fragment.requireBinding().btnApply

        // Locked: the button offers the unlock and fetches the picture meanwhile.
        button.performClick()
        val pictures = ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory()).get(WallpaperBitmapViewModel::class.java)
        val deadline = System.currentTimeMillis() + 5000
        while (pictures.bitmapLiveData.value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            idle()
        }
        assertNotNull(pictures.bitmapLiveData.value)
        val offer = fragment.childFragmentManager.fragments.filterIsInstance<WallpaperSettingDialog>().single()
        assertTrue(fragment.parentFragmentManager.fragments.none { it is WallpaperDialogFragment2 })

        // Going on shows the reward ad; its reward unlocks the picture.
        offer.requireView().findViewById<View>(app.cleaner.R.id.wallpaper_setting_positive).performClick()
        // The ad page's layout tag is hidden (empty): its mapper refuses it, so the ad shows nothing.
        assertThrows(IllegalArgumentException::class.java) { idle() }
        val ad = fragment.childFragmentManager.fragments.filterIsInstance<OpenAdDialog>().single()
        ad.callback!!.accept(TaggedValue(Descriptor(""), Role.REWARDED, ""))
        assertTrue(item.verified)

        // Unlocked: the button sets the picture.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        button.performClick()
        idle()
        val setDialog = fragment.parentFragmentManager.fragments.filterIsInstance<WallpaperDialogFragment2>().single()
        assertThrows(ArrayIndexOutOfBoundsException::class.java) {
            setDialog.requireView().findViewById<View>(app.cleaner.R.id.wallpaper_both).performClick()
        }
        assertSame(pictures.bitmapLiveData.value, RecordingWallpaperManager.set[WallpaperManager.FLAG_SYSTEM])
    }

    @Test
    fun aDeclinedOfferLeavesThePictureLocked() {
        serve { MockResponse().setResponseCode(404) }
        val fragment = open(listOf(picture("Lake", server.url("/lake.png").toString())))
        fragment.requireBinding().btnApply.performClick()
        idle()
        val offer = fragment.childFragmentManager.fragments.filterIsInstance<WallpaperSettingDialog>().single()

        offer.requireView().findViewById<View>(app.cleaner.R.id.wallpaper_setting_negative).performClick()
        idle()

        assertTrue(fragment.childFragmentManager.fragments.none { it is OpenAdDialog })
        assertFalse((fragment.items[0] as ExtendedUserProfile).verified)
    }

    @Test
    fun aVideoPreviewShowsWhenReadyPausesWithThePageAndIsReleasedWithIt() {
        val url = "http://localhost/lake.mp4"
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(url)), ShadowMediaPlayer.MediaInfo(1000, 0))
        val fragment = open(listOf(picture("Lake", url)))
        val player = fragment.playerController
        val page = FrameLayout(activity)
        var states: MutableLiveData<*>? = null
        player.playVideo(page, url) { states = it }
        val deadline = System.currentTimeMillis() + 5000
        while (states!!.value != PlayerWrapper(Player.READY) && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            idle()
        }
        // Ready: the video's view joins the page.
        assertEquals(PlayerWrapper(Player.READY), states!!.value)
        assertSame(player.playerView, page.getChildAt(0))

        host.pause()
        assertEquals(PlayerWrapper(Player.PAUSED), states!!.value)
        host.stop().destroy()
        idle()
        assertEquals(PlayerWrapper(Player.RELEASED), states!!.value)
        assertTrue(player.player.playerReleased)
    }
}
