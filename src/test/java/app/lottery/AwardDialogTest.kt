/*
 * Tests AwardDialogFragment shown through LotteryPresenter.requestWithCallback, which reports an
 * int result code to a callback. A TestScheduler replaces RxJava's computation scheduler, so the
 * dialog's countdown moves only when the test advances the clock, and idle() drains the main
 * looper. The ProgressTracker instance gets presenter settings and a starting value of 10 before
 * each test, and they are put back after. One test confirms with the SDK marked ready and expects
 * code -1 and value 12. The other waits out a 3-second countdown, closes and expects -2.
 */
package app.lottery

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.config.store.AppBootstrap
import app.lottery.dialog.AwardDialogFragment
import app.lottery.dialog.LotteryPresenter
import app.progress.tracker.ProgressTracker
import com.airbnb.lottie.LottieCompositionFactory
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The wheel's award (AwardDialogFragment) as LotteryPresenter shows it. */
@RunWith(RobolectricTestRunner::class)
class AwardDialogTest {
    private val clock = TestScheduler()
    /**
     * JUnit creates a new test instance for each test, so each test gets its own resumed activity.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * ensureModel runs before presenter and getValueState are used below.
     */
    private val tracker = ProgressTracker.getInstance().also { it.ensureModel() }

    @Before
    fun start() {
        // Every request for the computation scheduler now gets the test clock until
        // RxJavaPlugins.reset.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        // The confirm button's animation has a hidden (empty) asset name: Lottie's cache holds a plain one.
        LottieCompositionFactory.fromJsonStringSync("""{"v":"5.5.7","fr":30,"ip":0,"op":10,"w":10,"h":10,"layers":[]}""", "asset_")
        idle()
        // The presenter fields and the starting value of 10 are put back in reset, because the
        // tracker comes from getInstance and outlives the test.
        tracker.presenter.apply { fallbackHeight = 90f; remoteScale = 10f }
        tracker.getValueState().value = 10f
    }

    @After
    fun reset() {
        RxJavaPlugins.reset()
        AppBootstrap.setSdkReady(false)
        tracker.presenter.remoteScale = 0f
        tracker.getValueState().value = 0f
    }

    /**
     * Twenty rounds of a 5 ms sleep and a looper drain, about 100 ms in all. This lets background
     * work post back to the main thread and then run.
     */
    private fun idle() = repeat(20) {
        Thread.sleep(5)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Shows the dialog built from generateInitProgress(gold) and returns it. single() fails unless
     * the award is the only fragment in the manager.
     */
    private fun showAward(gold: Float, onResult: (Int) -> Unit): AwardDialogFragment {
        LotteryPresenter(activity).requestWithCallback(
            AwardDialogFragment.generateInitProgress(gold), activity.supportFragmentManager, "award", onResult
        )
        idle()
        return activity.supportFragmentManager.fragments.single() as AwardDialogFragment
    }

    @Test
    fun theAwardAddsItsGoldAndEndsPositiveOnceTheRewardVideoCloses() {
        // The reduced ad mode: the video reports shown and closed, no reward
        AppBootstrap.setSdkReady(true)
        var code: Int? = null
        val dialog = showAward(2f) { code = it }

        dialog.binding.confirmButton.performClick()
        idle()
        // -1 is the code for the positive end.
        assertEquals(-1, code)
        // The starting value 10 plus the 2 gold of the award gives 12.
        assertEquals(12f, tracker.value)
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }

    @Test
    fun theCloseButtonComesAfterTheCountdownAndEndsNegative() {
        var code: Int? = null
        val dialog = showAward(2f) { code = it }
        // Advancing by zero runs the tasks due now, which put up the first count, "3".
        clock.advanceTimeBy(0, TimeUnit.SECONDS)
        idle()
        assertEquals("3", dialog.binding.countdownText.text.toString())
        assertEquals(View.GONE, dialog.binding.closeButton.visibility)
        // Three more seconds end the countdown, and the close button appears.
        clock.advanceTimeBy(3, TimeUnit.SECONDS)
        idle()
        assertEquals(View.VISIBLE, dialog.binding.closeButton.visibility)

        dialog.binding.closeButton.performClick()
        idle()
        assertEquals(-2, code)
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }
}
