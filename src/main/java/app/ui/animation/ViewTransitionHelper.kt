package app.ui.animation

import android.view.View
import app.ui.animation.controller.BaseAnimationController
import app.ui.animation.controller.ObjectAnimatorController
import app.ui.animation.controller.ValueAnimatorController
import app.ui.overlay.controller.ScaleAnimatorController
import app.ui.overlay.controller.FadeAnimatorController
import app.ui.overlay.controller.AnimationHost
import androidx.lifecycle.LifecycleOwner

/** Utility class for applying view transition animations */
object ViewTransitionHelper {

    /**
     * Animates a view
     *
     * @param view The view to animate
     * @param lifecycleOwner Owner handed to the animation controller
     * @param fromAlpha Starting value, also passed as the starting scale
     * @param toAlpha Ending value
     * @param duration Animation duration in milliseconds
     */
    fun animate(
        view: View,
        lifecycleOwner: LifecycleOwner,
        fromAlpha: Float = 1.0f,
        toAlpha: Float = 1.1f,
        duration: Long = 1000L
    ) {
        // animation type used for every call
        val animationHost = AnimationHost.SCALE
        val controller: BaseAnimationController = when (animationHost) {
            AnimationHost.ALPHA -> FadeAnimatorController(lifecycleOwner, ViewTransitionHelperCallback)
            AnimationHost.SCALE -> ScaleAnimatorController(lifecycleOwner, ViewTransitionHelperCallback)
            AnimationHost.VALUE  -> ValueAnimatorController(lifecycleOwner, ViewTransitionHelperCallback)
            AnimationHost.COLOR -> ObjectAnimatorController(lifecycleOwner, ViewTransitionHelperCallback)
        }

        controller.startAnimation(
            view = view,
            duration = duration,
            fromAlpha = fromAlpha,
            toAlpha = toAlpha,
            fromScale = fromAlpha
        )
    }
}
