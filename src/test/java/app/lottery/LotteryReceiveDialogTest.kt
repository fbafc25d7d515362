/*
 * Tests LotteryReceiveDialog shown through LotteryPresenter with the SDK marked ready. Clicking
 * receive disables the button. Because the video closes without a reward, no result code reaches
 * the callback and the dialog stays the only fragment. reset() puts back the SDK flag and the
 * tracker's remoteScale after the test.
 */
package app.lottery

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.config.store.AppBootstrap
import app.lottery.dialog.LotteryPresenter
import app.lottery.dialog.LotteryReceiveDialog
import app.progress.tracker.ProgressTracker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The award to receive (LotteryReceiveDialog) as LotteryPresenter shows it. */
@RunWith(RobolectricTestRunner::class)
class LotteryReceiveDialogTest {
    /**
     * JUnit creates a new test instance for each test, so each test gets its own resumed activity.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val tracker = ProgressTracker.getInstance().also { it.ensureModel() }

    @After
    fun reset() {
        AppBootstrap.setSdkReady(false)
        tracker.presenter.remoteScale = 0f
    }

    @Test
    fun theReceiveButtonAsksForOneVideoAndAVideoWithoutRewardLeavesTheDialogOpen() {
        // The reduced ad mode: the video reports shown and closed, no reward
        AppBootstrap.setSdkReady(true)
        // remoteScale is set back to 0 in reset, because the tracker comes from getInstance and
        // outlives the test.
        tracker.presenter.apply { fallbackHeight = 90f; remoteScale = 10f }
        var code: Int? = null
        LotteryPresenter(activity).requestWithCallback(LotteryReceiveDialog(), activity.supportFragmentManager, "receive") { code = it }
        // Draining the looper completes the presenter's transaction before the dialog is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.single() as LotteryReceiveDialog

        dialog.binding.ivReceive.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The button stays disabled after the click.
        assertFalse(dialog.binding.ivReceive.isEnabled)
        // A null code shows the callback was never called.
        assertNull(code)
        // Comparing with a one-item list shows the dialog is still attached and nothing else was
        // added.
        assertEquals(listOf(dialog), activity.supportFragmentManager.fragments)
    }
}
