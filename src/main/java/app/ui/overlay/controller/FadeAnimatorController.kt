package app.ui.overlay.controller

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.ui.animation.controller.AnimationOverlay
import app.ui.animation.controller.BaseAnimationController

/** Fades a view back and forth between two alphas, for as long as its owner lives. */
class FadeAnimatorController(
    lifecycleOwner: LifecycleOwner,
    block: (MutableLiveData<AnimationOverlay>) -> Unit
) : BaseAnimationController(lifecycleOwner, block) {

    private var animator: ObjectAnimator? = null

    override fun startAnimation(view: View, duration: Long, vararg values: Float) {
        animator = ObjectAnimator.ofFloat(view, View.ALPHA, *values).apply {
            this.duration = duration
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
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
        animator = null
    }
}
