/*
 * Checks that the live-wallpaper provider at /export/sdk/d, looked up through ARouter as a
 * Launcher, opens the system live-wallpaper chooser preset to this app's LiveWallpaperService.
 * Routes.start sets up routing with the application before the lookup. prepare then starts the
 * activity, which Robolectric records instead of launching.
 */
package app.wallpaper

import android.app.Application
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import app.launch.intent2.Launcher
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Routes
import wallpaper.engine.live.LiveWallpaperService

/** The live-wallpaper provider (@Route /export/sdk/d) as DefaultLauncher and the wallpaper page reach it. */
@RunWith(RobolectricTestRunner::class)
class WallpaperSdkProviderTest {

    @Test
    fun theProviderOpensTheSystemPickerForTheAppsLiveWallpaperInANewTask() {
        val app: Application = RuntimeEnvironment.getApplication()
        Routes.start(app)
        val provider = ARouter.getInstance().build("/export/sdk/d").navigation() as Launcher

        provider.prepare(app)

        // Returns the intent of the last recorded start. If none was started it is null, and the
        // asserts below throw.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, started.action)
        assertEquals(
            ComponentName(app, LiveWallpaperService::class.java),
            started.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT)
        )
        // The start comes from the application context rather than an activity, and Android
        // requires FLAG_ACTIVITY_NEW_TASK for that.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }
}
