package app.effect.anim

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

/** A view's endless pulse (it fades out and back in over [durationMillis]) for a lock screen's tip. */
class AnimationOverlay {

    var durationMillis: Long = 1000

    var animator: Animator? = null

    /** [animator] under the name the help screen reads it. */
    val objectAnimator: Animator? get() = animator

    fun start(view: View) {
        animator?.cancel()
        animator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.3f, 1f).apply {
            duration = durationMillis
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }
}
