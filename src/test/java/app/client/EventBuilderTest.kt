/*
 * EventBuilder is driven by three nextStep calls while the main looper clock is advanced. The
 * first call starts the vibrator. The second stops it and holds mode at the value it reached, even
 * after two more seconds. The third resumes, so the last reported progress is the held value plus
 * tickCount. After a further 20 seconds the timer is in state 3 with mode back at 0.
 */
package app.client

import android.os.Looper
import android.os.Vibrator
import app.client.core.module.feature.common.session.control.util.EventBuilder
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl

@RunWith(RobolectricTestRunner::class)
class EventBuilderTest {

    @Test
    fun aHeldTimerKeepsItsProgressAndContinuesFromItUntilItFinishes() {
        val app = RuntimeEnvironment.getApplication()
        val vibrator = app.getSystemService(Vibrator::class.java)
        // the vibrator's service name is hidden, so empty at run time
        Shadow.extract<ShadowContextImpl>(app.baseContext).setSystemService("", vibrator)
        val timer = EventBuilder(app)
        val progress = mutableListOf<Int>()
        timer.progressListener = { progress += it }
        // reset(false) is called before the first step so progress and mode begin from the timer's
        // reset values.
        timer.reset(false)

        timer.nextStep()
        assertTrue(shadowOf(vibrator).isVibrating)
        // idleFor moves the main looper clock forward two seconds and runs every message due in
        // that span, which is what advances the timer's ticks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        timer.nextStep()
        assertFalse(shadowOf(vibrator).isVibrating)
        val held = timer.mode
        assertTrue(held > 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // A mode that stays unchanged across two simulated seconds shows the held timer makes no
        // progress.
        assertEquals(held, timer.mode)

        timer.nextStep()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Progress continues from the held value rather than starting over: the last value
        // reported equals held plus tickCount.
        assertEquals(held + timer.tickCount, progress.last())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        assertEquals(3, timer.state)
        assertEquals(0, timer.mode)
    }
}
