/*
 * Checks, on a Robolectric activity, how the countdown close control steps through its states. It
 * starts disabled and showing 3, shows 2 after one second of main-looper time, and after 3.5
 * seconds in all it hides its number, shows its close icon and accepts clicks.
 */
package app.countdown

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CountDownCloseViewTest {

    @Test
    fun theCloseControlCountsItsSecondsDownThenShowsItsIconAndTakesClicks() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = CountDownCloseView(activity)
        // Lets any work posted while the view was being built run before its first state is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(view.isEnabled)
        assertEquals("3", view.countDownText.text.toString())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals("2", view.countDownText.text.toString())

        // Another 2500 ms makes 3500 ms in all, past three one-second steps, so the count has run
        // out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        assertEquals(View.GONE, view.countDownText.visibility)
        assertEquals(View.VISIBLE, view.closeIcon.visibility)
        assertTrue(view.isEnabled)
    }
}
