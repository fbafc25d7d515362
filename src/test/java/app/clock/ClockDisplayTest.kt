/*
 * ClockDisplay is obtained as a ViewModel of a FragmentActivity, and its LiveData is checked to
 * carry the same calendar object. While the activity lives, a broadcast moves the zeroed calendar
 * off 0. Once the activity is destroyed, a broadcast leaves the calendar at 0.
 */
package app.clock

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ClockDisplayTest {

    /** Its time actions are hidden (empty): the broadcast it listens for carries that action. */
    private fun tick() {
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(""))
        // Broadcasts are delivered through the main looper, so idling it makes the receiver run
        // before the caller checks the calendar.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun theLockScreensClockFollowsTimeTicksUntilItsScreenGoes() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val clock = ViewModelProvider(controller.get()).get(ClockDisplay::class.java)
        ShadowLooper.idleMainLooper()
        assertEquals(clock.calendar, clock.currentCalendar.value)

        // Zeroing the calendar first makes an update visible, because the receiver would set it
        // away from 0.
        clock.calendar.timeInMillis = 0L
        tick()
        assertNotEquals(0L, clock.calendar.timeInMillis)

        // After destroy the second tick must leave the zeroed time alone, which shows updates stop
        // with the screen.
        controller.pause().stop().destroy()
        clock.calendar.timeInMillis = 0L
        tick()
        assertEquals(0L, clock.calendar.timeInMillis)
    }
}
