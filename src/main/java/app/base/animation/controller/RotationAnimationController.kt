/*
 * Drives rotation turns for the wheel's parts: a subclass only picks the easing, and
 * startAnimation builds a fresh ValueAnimator over absolute angles, writing each frame to the
 * view's rotation. Start and end go into the base class's state as AnimationOverlay events, which
 * the block given at construction observes. Pause, resume and cancel all act on the one held
 * animator.
 */
package app.base.animation.controller

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.ui.animation.controller.AnimationOverlay
import app.ui.animation.controller.BaseAnimationController

/**
 * Turns a view (its rotation) through the given angles on one ValueAnimator with [easing]; reports
 * the start and the end in [state]. A new turn replaces the running one, which reports nothing more.
 */
abstract class RotationAnimationController(
    lifecycleOwner: LifecycleOwner,
    block: (MutableLiveData<Any?>) -> Unit,
    private val easing: TimeInterpolator
) : BaseAnimationController(lifecycleOwner, {
    @Suppress("UNCHECKED_CAST")
    block(it as MutableLiveData<Any?>)
}) {

    private var animator: ValueAnimator? = null

    override fun startAnimation(view: View, duration: Long, vararg values: Float) {
        // Cancelling first keeps a single animator on the view; a replaced turn reports no End
        // because its listeners are removed before it is cancelled.
        cancelAnimation()
        // The values are absolute angles: 0f, 720f over 2000 ms turns the view from 0 to 720
        // degrees, two full turns.
        animator = ValueAnimator.ofFloat(*values).apply {
            this.duration = duration
            interpolator = easing
            addUpdateListener { view.rotation = it.animatedValue as Float }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    // State is set with setValue, so startAnimation must run on the main thread,
                    // where the animator's callbacks then come.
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
        // Listeners are removed before cancel, since cancel would otherwise send onAnimationEnd.
        animator?.removeAllListeners()
        animator?.cancel()
        // With no animator held, pause and resume do nothing.
        animator = null
    }
}

class LinearAnimationController(owner: LifecycleOwner, block: (MutableLiveData<Any?>) -> Unit) :
    RotationAnimationController(owner, block, LinearInterpolator())

class AccelerateAnimationController(owner: LifecycleOwner, block: (MutableLiveData<Any?>) -> Unit) :
    RotationAnimationController(owner, block, AccelerateInterpolator())

class DecelerateAnimationController(owner: LifecycleOwner, block: (MutableLiveData<Any?>) -> Unit) :
    RotationAnimationController(owner, block, DecelerateInterpolator())

class OvershootAnimationController(owner: LifecycleOwner, block: (MutableLiveData<Any?>) -> Unit) :
    RotationAnimationController(owner, block, OvershootInterpolator())
