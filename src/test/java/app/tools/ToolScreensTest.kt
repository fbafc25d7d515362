package app.tools

import android.content.Context
import android.media.AudioManager
import android.os.Looper
import android.provider.Settings
import app.cleanup.model.CleanupItem
import app.drarerio.tools.ui.ToolsFragment
import app.gallery.capture.MagnifierFragment
import app.drarerio.tools.ui.ToolsViewModel
import app.drarerio.tools.ui.ViewModelFactory
import app.main.MainActivity
import app.melsaro.audio.AudioFragment
import app.settings.dialog.DustFragment
import app.tools.launch.ToolLauncher
import app.sdk.page.SourceObservable
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieCompositionFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ToolScreensTest {

    @Test
    fun theToolsTabRouteMakesTheToolsGrid() {
        // The tab's own route is a hidden (empty) string: the grid is reached at its @Route.
        assertTrue(SourceObservable("/drarerio/fragment/tools").blockingFirst() is ToolsFragment)
    }

    @Test
    fun theMagnifiersRouteMakesTheMagnifier() {
        // Its zoom and exposure bars parse hidden (empty) colours as they are made, so it is reached at its @Route.
        assertTrue(SourceObservable("/new_tools/magnifier").blockingFirst() is MagnifierFragment)
    }

    @Test
    fun theDustToolsRouteMakesTheDustScreen() {
        // Its screen parses hidden (empty) colours once started, so it is reached at its @Route.
        assertTrue(SourceObservable(ToolLauncher.ROUTES.getValue(30)).blockingFirst() is DustFragment)
    }

    @Test
    fun theGridsVolumeItemOpensTheVolumeScreenWhoseMaxButtonSetsTheMediaVolume() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The audio service's name and the animation's asset name are hidden (empty) strings:
        // the device answers the one, Lottie's cache holds a plain animation for the other.
        val audio = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        Shadow.extract<ShadowContextImpl>(activity.baseContext).setSystemService("", audio)
        LottieCompositionFactory.fromJsonStringSync("""{"v":"5.5.7","fr":30,"ip":0,"op":71,"w":10,"h":10,"layers":[]}""", "asset_")
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)

        val grid = ViewModelProvider(activity, ViewModelFactory()).get(ToolsViewModel::class.java)
        grid.onItemClick(activity, CleanupItem(type = 104))
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.supportFragmentManager.findFragmentById(android.R.id.content) as AudioFragment
        val binding = screen.requireBinding()

        binding.actionButton.performClick()
        val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC))

        // the system tells of the change; the screen animates to the new level
        activity.contentResolver.notifyChange(Settings.System.CONTENT_URI, null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals("100%", binding.percentText.text.toString())
    }
}
