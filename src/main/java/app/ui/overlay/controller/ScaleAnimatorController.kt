package app.ui.overlay.controller

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.ui.animation.controller.AnimationOverlay
import app.ui.animation.controller.BaseAnimationController

/** Scales a view back and forth between two sizes, for as long as its owner lives (a button's pulse). */
class ScaleAnimatorController(
    lifecycleOwner: LifecycleOwner,
    block: (MutableLiveData<AnimationOverlay>) -> Unit
) : BaseAnimationController(lifecycleOwner, block) {

    private var animator: ObjectAnimator? = null

    override fun startAnimation(view: View, duration: Long, vararg values: Float) {
        animator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, *values),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, *values)
        ).apply {
            this.duration = duration
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            start()
        }
    }

    override fun startAnimation(view: View, duration: Long, fromAlpha: Float, toAlpha: Float, fromScale: Float) =
        startAnimation(view, duration, fromScale, toAlpha)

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
