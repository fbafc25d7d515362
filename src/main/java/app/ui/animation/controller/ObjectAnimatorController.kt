/*
 * Animates one property of a view with an ObjectAnimator and reports the animator's callbacks to
 * the shared state. Start, end, cancel and repeat each set a matching AnimationOverlay value.
 * Pause and resume pass straight to the animator. cancelAnimation cancels it and then drops both
 * the animator and the listener.
 */
package app.ui.animation.controller

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

class ObjectAnimatorController(
    lifecycleOwner: LifecycleOwner,
    block: (MutableLiveData<AnimationOverlay>) -> Unit
) : BaseAnimationController(lifecycleOwner, block) {

    private var animator: ObjectAnimator? = null
    /**
     * Each callback checks the animator field first: once it is null, the value written to state
     * is null rather than an event.
     */
    private var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            val copy = animator?.let { AnimationOverlay.KeyNameBase(animation) }
            state.value = copy
        }

        override fun onAnimationEnd(animation: Animator) {
            // The listener detaches itself on end, so it reports no further events from this
            // animator.
            animator?.removeListener(this)
            val copy = animator?.let { AnimationOverlay.End(animation) }
            state.value = copy
        }

        override fun onAnimationCancel(animation: Animator) {
            val copy = animator?.let { AnimationOverlay.Cancel() }
            state.value = copy
        }

        override fun onAnimationRepeat(animation: Animator) {
            val copy = animator?.let { AnimationOverlay.ConfigBase() }
            state.value = copy
        }
    }

    /**
     * cancel() runs before the fields are cleared, so the listener still sees a non-null animator
     * and writes a Cancel state.
     */
    override fun cancelAnimation() {
        animator?.cancel()
        listener = null
        animator = null
    }

    /**
     * The values are keyframes for the property; for example, 0f and 1f animate from 0 to 1 over
     * duration ms on an ease-in-out curve.
     */
    override fun startAnimation(view: View, duration: Long, vararg values: Float) {
        animator = ObjectAnimator.ofFloat(
            view,
            o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 208),
            *values
        )
        // The listener is added before start() so that the start event reaches state.
        animator?.addListener(listener)
        animator?.interpolator = AccelerateDecelerateInterpolator()
        animator?.duration = duration
        animator?.start()
    }
    override fun resumeAnimation() {
        animator?.resume()
    }


    override fun pauseAnimation() {
        animator?.pause()
    }


}
