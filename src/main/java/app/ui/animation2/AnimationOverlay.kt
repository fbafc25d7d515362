/*
 * Runs an animator built by a subclass only while a start is requested and the lifecycle is
 * resumed. ON_RESUME starts it if the flag is set and it is idle, and ON_PAUSE cancels it but
 * keeps the flag, so the next resume starts it again.
 */
package app.ui.animation2

import android.animation.Animator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.lifecycle.wrapper.LifecycleEventListener
import java.util.concurrent.atomic.AtomicBoolean

abstract class AnimationOverlay(val lifecycle: Lifecycle) : LifecycleEventListener {

    var startRequested = AtomicBoolean(false)

    val animator by lazy { createAnimator() }

    abstract fun createAnimator(): Animator

    /**
     * Clearing the flag first keeps the next ON_RESUME from restarting it; reading animator here
     * builds it if it was never accessed.
     */
    open fun stop() {
        startRequested.set(false)
        if (animator.isRunning) {
            animator.end()
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                if (startRequested.get() && !animator.isRunning) {
                    animator.start()
                }
            }

            Lifecycle.Event.ON_PAUSE -> {
                if (animator.isRunning) {
                    animator.cancel()
                }
            }

            else -> {}
        }
    }
}
