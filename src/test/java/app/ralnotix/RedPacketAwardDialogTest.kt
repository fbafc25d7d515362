/*
 * Opens the red packet award dialog the way the app does: it looks the dialog up through its
 * ARouter path and hands it to LotteryPresenter. It then checks the result code that each of its
 * two buttons delivers. The router is started before each test. The progress tracker singleton is
 * given a scale and a value before each test and zeroed after, because it outlives the test
 * instance.
 */
package app.ralnotix

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.lottery.dialog.LotteryPresenter
import app.progress.tracker.ProgressTracker
import app.ralnotix.databinding.DialogRedPacketBinding
import app.ralnotix.money.dialog.RedPacketAwardDialog
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.Routes

/** The red packet award (@Route /libcommon/ralnotix/fm/red_packet_award/dialog) as LotteryPresenter shows it. */
@RunWith(RobolectricTestRunner::class)
class RedPacketAwardDialogTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val tracker = ProgressTracker.getInstance().also { it.ensureModel() }

    @Before
    fun start() {
        Routes.start(RuntimeEnvironment.getApplication())
        idle()
        tracker.presenter.apply { fallbackHeight = 90f; remoteScale = 10f }
        tracker.getValueState().value = 10f
    }

    @After
    fun reset() {
        tracker.presenter.remoteScale = 0f
        tracker.getValueState().value = 0f
    }

    /**
     * Runs twenty rounds of a 5 ms sleep followed by a main-looper drain, about 100 ms of real
     * time, so that work which reaches the main thread after a short delay still runs before the
     * assertions.
     */
    private fun idle() = repeat(20) {
        Thread.sleep(5)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun showFromItsRoute(): Pair<RedPacketAwardDialog, () -> Int?> {
        var code: Int? = null
        val dialog = ARouter.getInstance().build("/libcommon/ralnotix/fm/red_packet_award/dialog").navigation() as RedPacketAwardDialog
        LotteryPresenter(activity).requestWithCallback(dialog, activity.supportFragmentManager, "red_packet_award") { code = it }
        idle()
        // The code is read through a lambda because the callback sets it only when the dialog
        // closes, which happens after this function has returned.
        return dialog to { code }
    }

    @Test
    fun itsButtonEndsItNegativeAndItsOkButtonPositive() {
        val (dialog, code) = showFromItsRoute()
        dialog.getBinding<DialogRedPacketBinding>().button.performClick()
        idle()
        assertEquals(-2, code())
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())

        // A second dialog from the same route checks the positive code on a fresh instance,
        // because the first one has already been dismissed.
        val (second, secondCode) = showFromItsRoute()
        second.getBinding<DialogRedPacketBinding>().okButton.performClick()
        idle()
        assertEquals(-1, secondCode())
    }
}
