/*
 * Shows each frame's Float value from the animator as text in the owner wallet view's text view,
 * formatted by DimensionUtil.formatWithUnit.
 */
package app.ui.click2

import android.animation.ValueAnimator
import app.ui.animation.DimensionUtil
import app.view.userwallet.UserWalletView

class AnimatedTextUpdateListener(val owner: UserWalletView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast only works for animators that produce Float values, such as one built with
        // ofFloat.
        val value = animation.animatedValue as Float
        val textView = owner.binding.textView
        textView.text = DimensionUtil.formatWithUnit(value, 2)
    }
}
