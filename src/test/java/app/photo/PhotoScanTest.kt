/*
 * Tests the scan screen reached by the "/photo/scan" route, with and without a picked image path.
 * openScan builds the route, starts the activity from the recorded intent and drains the looper.
 * The shared ShareDispatcher.listeners value is the signal that compression succeeded, so it is
 * cleared around every test to keep stale results from leaking between them.
 */
package app.photo

import android.os.Looper
import app.camera.compress.ShareDispatcher
import app.common.lib.base.core.result.state.ResultSuccess
import app.photo.loading.dialog.PhotoMagicLoadingDialog
import app.ui.dialog.MagicTipsDialog
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class PhotoScanTest {

    @Before
    @After
    fun clearTheEffectResult() {
        ShareDispatcher.listeners.value = null
    }

    private fun openScan(path: String?): PhotoScanActivity {
        val application = RuntimeEnvironment.getApplication()
        val card = ARouter.getInstance().build("/photo/scan")
        // The extra's key is hidden (empty).
        if (path != null) card.withString("", path)
        card.navigation(application)
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(application).nextStartedActivity
        assertEquals(PhotoScanActivity::class.java.name, started.component?.className)
        val activity = Robolectric.buildActivity(PhotoScanActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun aPickedPhotoIsCompressedUnderTheLoadingDialogWhichThenEndsTheScreen() {
        val source = File(RuntimeEnvironment.getApplication().cacheDir, "picked.jpg")
        // Writes a real 40 by 30 JPEG into the cache directory so the screen has an actual file to
        // compress.
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", source)
        val activity = openScan(source.path)

        // Compression finishes off the main thread. The loop therefore alternates advancing the
        // main looper's clock by 100 ms with short real sleeps, and stops as soon as the activity
        // finishes or after five seconds.
        val deadline = System.currentTimeMillis() + 5000
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }

        assertTrue(ShareDispatcher.listeners.value is ResultSuccess)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutAPictureTheDialogWaitsAndItsBackButtonAsksBeforeLeaving() {
        val activity = openScan(null)
        // After four seconds of looper time, the loading dialog must still be showing and the
        // activity must still be alive when no path was given.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<PhotoMagicLoadingDialog>().single()
        assertFalse(activity.isFinishing)

        dialog.binding.backButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.cancelRequested)
        val tips = dialog.parentFragmentManager.fragments.filterIsInstance<MagicTipsDialog>().single()
        assertFalse(activity.isFinishing)

        // Only choosing cancel in the tips dialog ends the screen; the back button by itself only
        // asks.
        tips.requireView().findViewById<android.view.View>(app.cleaner.R.id.magic_tips_cancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
