/*
 * Tests the app's two wallpaper services. Both are declared for the WallpaperService action and
 * each can create an engine. VideoWallpaperService reports its engine's first onCreate to a static
 * callback. Its VideoEngine plays the saved video only while visible. The services are built
 * through Robolectric and their engines driven by calling the lifecycle methods directly, with a
 * SurfaceView's holder as the surface and ShadowMediaPlayer given the file's media info.
 */
package app.wallpaper

import android.content.Intent
import android.service.wallpaper.WallpaperService
import android.view.SurfaceView
import com.wallpaper.app.common.StorageConfig
import java.io.File
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import app.widget.view.ActionView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import video.wallpaper.service.VideoWallpaperService
import wallpaper.engine.live.LiveWallpaperService

@RunWith(RobolectricTestRunner::class)
class WallpaperServicesTest {

    @Test
    fun bothLiveWallpapersAreDeclaredAndStartAnEngine() {
        val app = RuntimeEnvironment.getApplication()
        // Setting the package limits the query to this app's services that answer the wallpaper
        // service action.
        val declared = app.packageManager
            .queryIntentServices(Intent(WallpaperService.SERVICE_INTERFACE).setPackage(app.packageName), 0)
            .map { it.serviceInfo.name }
        assertTrue(declared.contains(VideoWallpaperService::class.java.name))
        assertTrue(declared.contains(LiveWallpaperService::class.java.name))

        // Only checks that creating each engine does not throw.
        Robolectric.buildService(LiveWallpaperService::class.java).create().get().onCreateEngine()
        Robolectric.buildService(VideoWallpaperService::class.java).create().get().onCreateEngine()
    }

    @Test
    fun theVideoWallpaperTellsItsCallerOnceWhenItsEngineComesUp() {
        var told = 0
        // callback is a static field on the service class, so it is set before any service exists.
        VideoWallpaperService.callback = object : ActionView.OnActionListener {
            override fun onAction() { told++ }
        }
        val service = Robolectric.buildService(VideoWallpaperService::class.java).create().get()
        service.onCreateEngine().onCreate(null)
        // A second engine's onCreate leaves the count at 1, and the field is null afterwards, so
        // the callback is cleared after its one call.
        service.onCreateEngine().onCreate(null)
        assertEquals(1, told)
        assertNull(VideoWallpaperService.callback)
    }

    @Test
    fun theVideoWallpaperPlaysTheDownloadedVideoWhileVisible() {
        val path = StorageConfig.getSavePath()
        // Sixteen zero bytes only make the file exist, because what the player reports comes from
        // the media info below.
        File(path).writeBytes(ByteArray(16))
        // MediaInfo(1000, 0) gives a 1 000 ms duration and no preparation delay, so preparing
        // completes at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(1000, 0))
        val service = Robolectric.buildService(VideoWallpaperService::class.java).create().get()
        val engine = service.onCreateEngine() as VideoWallpaperService.VideoEngine
        val holder = SurfaceView(RuntimeEnvironment.getApplication()).holder

        // Creating the surface builds the player and starts it.
        engine.onSurfaceCreated(holder)
        val player = engine.player!!
        assertTrue(player.isPlaying)
        engine.onVisibilityChanged(false)
        assertFalse(player.isPlaying)

        // Destroying the surface releases the player and sets the field back to null.
        engine.onSurfaceDestroyed(holder)
        assertNull(engine.player)
        // The file is deleted only when every assertion has passed.
        File(path).delete()
    }
}
