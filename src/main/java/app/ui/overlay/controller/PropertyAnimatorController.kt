/*
 * Subclasses choose the view properties through properties. startAnimation builds one animator
 * from them and reports its start and end to state, and later pause, resume and cancel calls act
 * on that stored animator.
 */
package app.ui.overlay.controller

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.ui.animation.controller.AnimationOverlay
import app.ui.animation.controller.BaseAnimationController

/**
 * Animates properties of a view with one ObjectAnimator through the given values, reports its start
 * and end in [state], and pauses, resumes and cancels it with the owner's lifecycle.
 */
abstract class PropertyAnimatorController(
    lifecycleOwner: LifecycleOwner,
    block: (MutableLiveData<AnimationOverlay>) -> Unit
) : BaseAnimationController(lifecycleOwner, block) {

    /**
     * The animator of the last start. It is null before any start and after cancelAnimation, and
     * then pause and resume do nothing.
     */
    private var animator: ObjectAnimator? = null

    abstract fun properties(vararg values: Float): Array<PropertyValuesHolder>

    override fun startAnimation(view: View, duration: Long, vararg values: Float) {
        // Cancels the previous run first, so only one animator drives the view. If the old one was
        // still running, cancel also calls its listener's onAnimationEnd, so state gets End for it
        // before the new start.
        animator?.cancel()
        // Each float goes to every holder that properties builds; for example, values 0.3f and 1f
        // animate from 0.3 to 1.
        animator = ObjectAnimator.ofPropertyValuesHolder(view, *properties(*values)).apply {
            this.duration = duration
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    state.value = AnimationOverlay.KeyNameBase(animation)
                }

                override fun onAnimationEnd(animation: Animator) {
                    state.value = AnimationOverlay.End(animation)
                }
            })
            start()
        }
    }

    override fun resumeAnimation() {
        animator?.resume()
    }

    override fun pauseAnimation() {
        animator?.pause()
    }

    override fun cancelAnimation() {
        animator?.cancel()
        // Dropping the reference means later pause and resume calls find no animator.
        animator = null
    }
}
