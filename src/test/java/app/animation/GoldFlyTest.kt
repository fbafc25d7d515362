package app.animation

import android.animation.Animator
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import app.animation.overlay.AnimationBinder
import app.animation.overlay.GoldFlyHelper
import app.animation.overlay.SharedElementTransition
import app.ui.animation.controller.ValueAnimatorController
import android.view.animation.LinearInterpolator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GoldFlyTest {

    @Test
    fun eachCoinFliesAndIsRemovedAtItsEnd() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val container = FrameLayout(activity)
        val start = View(activity).also { container.addView(it, 40, 40) }
        val end = View(activity).also { container.addView(it, 40, 40) }
        GoldFlyHelper.playGoldFly(container, start, end, 3, null)
        assertEquals(5, container.childCount)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertEquals(2, container.childCount)
    }

    @Test
    fun noCoinFliesWithoutAnEndView() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val container = FrameLayout(activity)
        val start = View(activity).also { container.addView(it, 40, 40) }
        GoldFlyHelper.playGoldFly(container, start, null, 2, null)
        assertEquals(1, container.childCount)
    }

    @Test
    fun theSharedElementFliesAndIsRemovedAtItsEndWhileTheListenerIsTold() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val container = FrameLayout(activity)
        val source = ImageView(activity).also { container.addView(it, 40, 40) }
        val target = View(activity).also { container.addView(it, 40, 40) }
        val ends = mutableListOf<Animator>()
        SharedElementTransition.animateSharedElement(container, source, target, 1, object : SharedElementTransition.TransitionListener {
            override fun update(progress: Float) {}
            override fun onStart(animator: Animator) {}
            override fun onEnd(animator: Animator) { ends += animator }
        })
        assertEquals(3, container.childCount)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals(1, ends.size)
        assertEquals(2, container.childCount)
    }

    @Test
    fun theBinderMovesTheViewAndRemovesItAtTheEnd() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val container = FrameLayout(activity)
        val view = ImageView(activity).also { container.addView(it) }
        val events = mutableListOf<String>()
        val listener = object : SharedElementTransition.TransitionListener {
            override fun update(progress: Float) { events += "update" }
            override fun onStart(animator: Animator) { events += "start" }
            override fun onEnd(animator: Animator) { events += "end" }
        }
        val binder = AnimationBinder(activity, listener, view, SharedElementTransition.Bounds(0, 0, 10, 10),
            SharedElementTransition.Bounds(100, 50, 10, 10), container, 800L)
        ValueAnimatorController(activity, binder).startWithDelay(0L, 800L, LinearInterpolator(), 0f, 1f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals(0, container.childCount)
        assertEquals(listOf("start", "end"), events.filter { it != "update" }.distinct())
    }
}
