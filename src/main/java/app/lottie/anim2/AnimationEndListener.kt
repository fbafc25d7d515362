/*
 * Turns an Animator's end event into a plain Kotlin callback: after the superclass handler runs,
 * the stored onAnimationEnd function is called.
 */
package app.lottie.anim2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimationEndListener(
    animation: String,
    repeatCount: Int,
    private val onAnimationEnd: () -> Unit
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        onAnimationEnd.invoke()
    }
}
