/*
 * Creates a pulse animation for a view, flags it so the next ON_RESUME starts it, and registers it
 * on the lifecycle.
 */
package app.ui.animation2

import android.view.View
import androidx.lifecycle.Lifecycle
import app.lifecycle.ext.addObscureObserver
import app.lifecycle.wrapper.LifecycleEventObserverWrapper

fun attachPulse(target: View, lifecycle: Lifecycle): AnimationOverlay =
    PulseAnimation(lifecycle, target).apply {
        startRequested.set(true)
    }.also { it.animator.startDelay = 0 }.also {
        it.lifecycleOwner.removeObserver(LifecycleEventObserverWrapper(it))
    }.also {
        it.lifecycleOwner.addObscureObserver(it)
    }
