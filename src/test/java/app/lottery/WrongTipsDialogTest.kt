/*
 * Shows the wrong-answer dialog through LotteryPresenter, with RxJava's computation scheduler
 * replaced by a TestScheduler so the countdown moves only when the test advances it. tick() moves
 * the virtual clock and then drains the main looper. The @Before and @After methods install and
 * undo that scheduler and also reset the shared tracker. The test expects a countdown from 3 with
 * the confirm button hidden, then an empty countdown with the button shown, and a click that
 * returns -2 and removes the dialog.
 */
package app.lottery

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.lottery.dialog.LotteryPresenter
import app.lottery.dialog.WrongTipsDialogFragment
import app.progress.tracker.ProgressTracker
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

@RunWith(RobolectricTestRunner::class)
class WrongTipsDialogTest {
    /**
     * This is the virtual clock behind every computation-scheduler timer in these tests.
     */
    private val clock = TestScheduler()
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val tracker = ProgressTracker.getInstance().also { it.ensureModel() }

    @Before
    fun useTestClock() {
        // The handler must be in place before the dialog subscribes, so that its timers land on
        // the test clock.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
    }

    @After
    fun reset() {
        // Real schedulers come back, and the singleton tracker's values return to 0 so that later
        // test classes do not inherit this balance.
        RxJavaPlugins.reset()
        tracker.presenter.remoteScale = 0f
        tracker.getValueState().value = 0f
    }

    private fun tick(seconds: Long) {
        // Advancing the clock fires the due timer events on the test thread, and the
        // sleep-and-idle loop lets any work they post to the main thread run before the asserts.
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS)
        repeat(20) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun theWrongAnswerDialogCountsDownThenItsConfirmButtonClosesIt() {
        // The cap is set to 90 and the balance to 10 before the dialog opens.
        tracker.presenter.apply { fallbackHeight = 90f; remoteScale = 10f }
        var code: Int? = null
        LotteryPresenter(activity).requestWithCallback(
            WrongTipsDialogFragment(), activity.supportFragmentManager, "wrong"
        ) { code = it }
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.single() as WrongTipsDialogFragment

        // tick(0) fires only the events due now, so the first countdown value shows before any
        // time passes.
        tick(0)
        assertEquals("3", dialog.binding.countdownText.text.toString())
        assertEquals(View.GONE, dialog.binding.confirmButton.visibility)
        // After three virtual seconds the countdown has run out.
        tick(3)
        assertEquals("", dialog.binding.countdownText.text.toString())
        assertEquals(View.VISIBLE, dialog.binding.confirmButton.visibility)

        dialog.binding.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Confirming reports -2 through the presenter's callback.
        assertEquals(-2, code)
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }
}
