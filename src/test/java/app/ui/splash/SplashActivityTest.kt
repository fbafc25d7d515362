/*
 * Covers the launch flow in three parts. PlainLaunch runs BaseLaunchActivity's own timing and
 * permission steps. SplashActivity's overrides are called directly on an activity that is built
 * but never created. ProgressLoadTask runs on a SplashViewModel held by a bare ViewModelStore. The
 * base waits for LaunchSettings' load duration before requesting permissions, showSplashAd runs
 * only once the permission result arrives, and the screen then finishes; the main looper is
 * advanced by hand in place of elapsed time.
 */
package app.ui.splash

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.ViewModelStore
import app.main.MainActivity
import app.splash.coroutine.SplashViewModel
import common.launch.base.activity.BaseLaunchActivity
import common.launch.base.settings.LaunchSettings
import common.launch.coroutines.scope.ScopeLauncher
import common.launch.splash.model.loading.ProgressLoadTask
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * The launch screen. Its layout binding (R.layout.gav through DataBindingUtil) cannot be made:
 * its mapper (app.ui.binding3.LayoutBinderMapper) matches the root's tag against a hidden string. So these tests drive the screen's own steps without creating its view, and the
 * launch base's steps under a plain screen.
 */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    /** The launch base's own steps, under a screen with a plain view and one permission. */
    class PlainLaunch : BaseLaunchActivity() {
        /**
         * Counts showSplashAd calls so the test can see it ran once, and only after the permission
         * answer.
         */
        var shown = 0
        override fun initView() = setContentView(android.widget.FrameLayout(this))
        override fun getPermissions() = arrayOf(android.Manifest.permission.CAMERA)
        override fun showSplashAd(): Int { shown++; return 0 }
    }

    @Test
    fun afterTheLoadDurationTheLaunchBaseAsksForItsPermissionsThenShowsWhatComesNext() {
        val launch = Robolectric.buildActivity(PlainLaunch::class.java).setup().get()
        // Nothing is requested right after setup; the request waits for the load duration to pass
        // on the looper.
        assertNull(shadowOf(launch).lastRequestedPermission)
        shadowOf(Looper.getMainLooper()).idleFor(LaunchSettings.instance.loadDuration(), TimeUnit.MILLISECONDS)
        val asked = shadowOf(launch).lastRequestedPermission
        assertArrayEquals(arrayOf(android.Manifest.permission.CAMERA), asked.requestedPermissions)
        assertEquals(0, launch.shown)
        // -1 is PackageManager.PERMISSION_DENIED, so the base goes on to showSplashAd and finishes
        // even when the permission is refused.
        launch.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(-1))
        assertEquals(1, launch.shown)
        assertTrue(launch.isFinishing)
    }

    @Test
    fun theSplashStartsTheHomeScreenWithTheIncomingDataAndAsksForNoPermissionsHere() {
        val data = Uri.parse("cleaner://open/home")
        // Only get() is called, not setup, so onCreate never runs and the layout binding is never
        // made, while the intent still reaches getIntent.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, data)).get()
        assertArrayEquals(arrayOf<String>(), splash.getPermissions())
        assertEquals(0, splash.showSplashAd())
        val next = shadowOf(splash).nextStartedActivity
        // showSplashAd itself starts MainActivity and passes on the Uri from the incoming intent.
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals(data, next.data)
    }

    @Test
    fun theLoadTaskFillsTheSplashProgressAndReportsTheEnd() {
        val store = ViewModelStore()
        // NewInstanceFactory builds the model through its no-argument constructor, with no
        // activity involved.
        val model = androidx.lifecycle.ViewModelProvider(store, androidx.lifecycle.ViewModelProvider.NewInstanceFactory())
            .get(SplashViewModel::class.java)
        var finished = false
        model.job = ScopeLauncher.launch(model, ProgressLoadTask(model, 0L) { finished = true })
        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS)
        assertTrue(finished)
        // The zero delta demands that progress ends at exactly 100f.
        assertEquals(100f, model.progress.value!!, 0f)
        // Clearing the store calls the model's onCleared, so nothing is left running after the
        // test.
        store.clear()
    }
}
