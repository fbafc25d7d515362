package app.wallpaper

import android.content.Intent
import android.service.wallpaper.WallpaperService
import org.junit.Assert.assertEquals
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
        val declared = app.packageManager
            .queryIntentServices(Intent(WallpaperService.SERVICE_INTERFACE).setPackage(app.packageName), 0)
            .map { it.serviceInfo.name }
        assertTrue(declared.contains(VideoWallpaperService::class.java.name))
        assertTrue(declared.contains(LiveWallpaperService::class.java.name))

        Robolectric.buildService(LiveWallpaperService::class.java).create().get().onCreateEngine()
        Robolectric.buildService(VideoWallpaperService::class.java).create().get().onCreateEngine()
    }

    @Test
    fun theVideoWallpaperTellsItsCallerOnceWhenItsEngineComesUp() {
        var told = 0
        VideoWallpaperService.callback = Runnable { told++ }
        val service = Robolectric.buildService(VideoWallpaperService::class.java).create().get()
        service.onCreateEngine().onCreate(null)
        service.onCreateEngine().onCreate(null)
        assertEquals(1, told)
        assertNull(VideoWallpaperService.callback)
    }
}
