package app.animation.overlay

import android.animation.ValueAnimator
import androidx.lifecycle.MutableLiveData
import app.ui.animation.controller.AnimationOverlay

/**
 * The block that SharedElementTransition hands its ValueAnimatorController: it follows the
 * controller's state and reports the animation's start, each step and its end.
 */
interface AnimatorCallback : (MutableLiveData<AnimationOverlay>) -> Unit {
    fun onAnimationStart(animator: ValueAnimator)
    fun onAnimationEnd(animator: ValueAnimator)
    fun onAnimationUpdate(animator: ValueAnimator)

    override fun invoke(state: MutableLiveData<AnimationOverlay>) {
        var running: ValueAnimator? = null
        state.observeForever { event ->
            when (event) {
                is AnimationOverlay.KeyNameBase -> (event.animator as ValueAnimator).let {
                    running = it
                    onAnimationStart(it)
                }
                is AnimationOverlay.Progress -> running?.let { onAnimationUpdate(it) }
                is AnimationOverlay.End -> onAnimationEnd(event.animator as ValueAnimator)
                else -> {}
            }
        }
    }
}
