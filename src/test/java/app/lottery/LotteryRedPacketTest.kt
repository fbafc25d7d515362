/*
 * Drives the red-packet dialog through LotteryPresenter in a Robolectric activity and checks how
 * it changes the shared ProgressTracker balance. balance() waits out the tracker's start-up work
 * and then sets a cap of 90 and the current value. openRedPacket() shows the fragment, taps its
 * confirm button and returns the code its callback received, or null if no dialog appeared. Below
 * the cap the packet's 1.5 is added to the balance; at the cap nothing is shown.
 */
package app.lottery

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.lottery.databinding.LotteryRedPacketSucBinding
import app.lottery.dialog.LotteryPresenter
import app.lottery.dialog.LotteryRedPacketFragment2
import app.progress.tracker.ProgressTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LotteryRedPacketTest {
    /**
     * The activity is fully set up so its fragment manager can commit the dialog.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * The tracker is a process-wide singleton, and ensureModel prepares it before the tests touch
     * its presenter or value.
     */
    private val tracker = ProgressTracker.getInstance().also { it.ensureModel() }

    // The balance at [at] of a cap of 90, once the start's own fetch has given up
    private fun balance(at: Float) {
        // Thirty rounds of a 10 ms sleep plus a main-looper idle give that fetch about 300 ms to
        // finish, so the values set below are not overwritten afterwards.
        repeat(30) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // fallbackHeight of 90 acts as the cap, and remoteScale and the value state both take the
        // same starting balance.
        tracker.presenter.apply { fallbackHeight = 90f; remoteScale = at }
        tracker.getValueState().value = at
    }

    private fun openRedPacket(): Int? {
        var code: Int? = null
        // code stays null unless the presenter calls back.
        LotteryPresenter(activity).requestWithCallback(
            LotteryRedPacketFragment2.newInstance(1.5f), activity.supportFragmentManager, "red_packet"
        ) { code = it }
        shadowOf(Looper.getMainLooper()).idle()
        // singleOrNull and the safe casts let the no-dialog case skip the click and return null
        // instead of failing.
        val dialog = activity.supportFragmentManager.fragments.singleOrNull() as LotteryRedPacketFragment2?
        (dialog?.binding as LotteryRedPacketSucBinding?)?.confirmButton?.performClick()
        // The second idle lets the dismissal and the callback run before code is read.
        shadowOf(Looper.getMainLooper()).idle()
        return code
    }

    @Test
    fun presenterShowsTheRedPacketWhoseGoldGoesToTheBalanceAndReturnsItsCode() {
        balance(10f)
        // A start of 10 plus the packet's 1.5 gives 11.5, and the confirm path reports -2.
        assertEquals(-2, openRedPacket())
        assertEquals(11.5f, tracker.value)
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }

    @Test
    fun atTheCapNoRedPacketIsShown() {
        balance(90f)
        // At 90 the balance already equals the cap, so no dialog opens, the callback never fires
        // and the balance stays 90.
        assertEquals(null, openRedPacket())
        assertEquals(90f, tracker.value)
    }
}
