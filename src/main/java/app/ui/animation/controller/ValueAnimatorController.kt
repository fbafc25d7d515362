/*
 * Drives a ValueAnimator and publishes into state each frame's value, as a Progress formatted by
 * ProgressTracker, plus start and end events. Both start paths build a new animator, attach fresh
 * listeners and then start it. startWithDelay also sets an interpolator and a start delay. Pause,
 * resume and cancel forward to the current animator, and cancel also forgets it.
 */
package app.ui.animation.controller

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.progress.tracker.ProgressTracker

class ValueAnimatorController(
    lifecycleOwner: LifecycleOwner,
    block: (MutableLiveData<AnimationOverlay>) -> Unit
) : BaseAnimationController(lifecycleOwner, block) {

    private var animator: ValueAnimator? = null

    /**
     * The values are keyframes; for example, 0f and 100f produce frames rising from 0 to 100 over
     * duration ms.
     */
    override fun startAnimation(view: View, duration: Long, vararg values: Float) {
        animator = ValueAnimator.ofFloat(*values)
            .apply { this?.duration = duration }

        attachListeners()
        animator?.start()
    }

    /**
     * This has to run after animator is assigned and before start(), because the listeners attach
     * to whichever animator is current at call time.
     */
    fun attachListeners() {
        animator?.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                // The cast holds because the animator is built with ofFloat.
                val value = animation.animatedValue as Float
                val progress =
                    animator?.let { AnimationOverlay.Progress(ProgressTracker.getInstance().formatValue(value)) }
                state.value = progress
            }
        })

        animator?.addListener(object : Animator.AnimatorListener {

            override fun onAnimationStart(animation: Animator) {
                // These callbacks use their own animation argument rather than the field, so they
                // still post after animator is cleared.
                val copy = animation.let { AnimationOverlay.KeyNameBase(animation) }
                state.value = copy
            }

            override fun onAnimationEnd(animation: Animator) {
                val copy = animation.let { AnimationOverlay.End(animation) }
                state.value = copy
            }


            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }

    override fun resumeAnimation() {
        animator?.resume()
    }


    override fun pauseAnimation() {
        animator?.pause()
    }

    /**
     * After this, pause and resume do nothing until a new start.
     */
    override fun cancelAnimation() {
        animator?.cancel()
        animator = null
    }

    fun startWithDelay(
        delay: Long,
        duration: Long,
        interpolator: TimeInterpolator,
        vararg values: Float
    ) {
        // startDelay is in milliseconds; with delay 200 and duration 300, the values run from 200
        // to 500 ms after start().
        animator =
            ValueAnimator.ofFloat(*values).apply { this?.duration = duration }.apply { this?.interpolator = interpolator }
                .apply { this?.startDelay = delay }

        attachListeners()
        animator?.start()
    }

}
