package app.ui.animation

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ui.animation.controller.AnimationOverlay
import app.ui.animation.controller.ObjectAnimatorController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The view transition (a button growing by a tenth over a second) and what a controller reports. */
@RunWith(RobolectricTestRunner::class)
class ViewTransitionHelperTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun aTransitionScalesTheViewToItsEndValue() {
        val view = View(activity)
        activity.setContentView(view)
        ViewTransitionHelper.animate(view, activity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertEquals(1.1f, view.scaleX, 0.001f)
        assertEquals(1.1f, view.scaleY, 0.001f)
    }

    @Test
    fun anAnimationPausedWithItsScreenGoesOnWhenTheScreenResumes() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val states = mutableListOf<AnimationOverlay?>()
        val controller = ObjectAnimatorController(screen.get()) { state -> state.observeForever { states.add(it) } }
        controller.startAnimation(View(screen.get()), 1000L, 0f, 1f)
        val animator = (states.last() as AnimationOverlay.KeyNameBase).animator
        screen.pause()
        assertTrue(animator.isPaused)
        screen.resume()
        assertFalse(animator.isPaused)
    }

    @Test
    fun aCancelledAnimationReportsItsCancellingBeforeItsEnd() {
        val states = mutableListOf<AnimationOverlay?>()
        val controller = ObjectAnimatorController(activity) { state -> state.observeForever { states.add(it) } }
        controller.startAnimation(View(activity), 1000L, 0f, 1f)
        assertTrue(states.last() is AnimationOverlay.KeyNameBase)
        controller.cancelAnimation()
        assertTrue(states[states.size - 2] is AnimationOverlay.Cancel)
        assertTrue(states.last() is AnimationOverlay.End)
    }
}
