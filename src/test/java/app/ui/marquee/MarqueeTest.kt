/*
 * Checks how MarqueeView cycles its messages. start loads the messages and runs MarqueeRestartTask
 * directly with the view's own in and out animations. The test then calls
 * MarqueeAnimationListener.onAnimationEnd by hand in place of real animation ends and reads back
 * the position and the child TextViews.
 */
package app.ui.marquee

import android.widget.TextView
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MarqueeTest {
    private val marquee = MarqueeView(RuntimeEnvironment.getApplication())

    private fun start(vararg messages: String) {
        marquee.setMessages(messages.toList())
        MarqueeRestartTask(marquee, marquee.animInRes, marquee.animOutRes).run()
    }

    private fun text(child: Int) = (marquee.getChildAt(child) as TextView).text.toString()

    @Test
    fun theTickerShowsTheFirstWinnerThenEachNextOneAndStartsOverAtTheEnd() {
        start("a", "b", "c")
        assertTrue(marquee.isFlipping)
        assertEquals("a", text(0))

        // Each slide-in that ends brings the next message
        val listener = MarqueeAnimationListener(marquee)
        listener.onAnimationEnd(marquee.inAnimation)
        assertEquals(1, marquee.position)
        assertEquals("b", text(1))
        listener.onAnimationEnd(marquee.inAnimation)
        listener.onAnimationEnd(marquee.inAnimation)
        // Three ends over three messages: 0 goes to 1, 1 goes to 2, and 2 wraps back to 0.
        assertEquals(0, marquee.position)
        // After the wrap the view still holds three children, one per message, with "a" among
        // them.
        assertEquals(3, marquee.childCount)
        assertTrue((0 until 3).any { text(it) == "a" })
    }

    @Test
    fun oneMessageStandsStillAndNoneIsRefused() {
        start("only")
        assertFalse(marquee.isFlipping)
        assertEquals(1, marquee.childCount)
        // An empty list throws a RuntimeException rather than leaving a blank ticker.
        val refused = runCatching { start() }.exceptionOrNull()
        assertTrue(refused is RuntimeException)
    }
}
