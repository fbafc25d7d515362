/*
 * Forwards animator start and end to optional transition listeners, and removes the flying view
 * from its parent when the animation ends.
 */
package app.animation.overlay

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.ImageView
import app.animation.overlay.SharedElementTransition.TransitionListener

// 删除flyView的动画监听器
class FlyAnimatorListener(
    val parent: ViewGroup,
    val flyView: ImageView,
    val endCallback: TransitionListener?,
    val animator: ValueAnimator,
    val startCallback: TransitionListener?
) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
        startCallback?.onStart(animator)

    }
    override fun onAnimationEnd(animation: Animator) {
        // 动画结束后移除飞行view
        parent.removeView(flyView) // 移除飞行view
        // Passes the animator given at construction, not the callback's argument.
        endCallback?.onEnd(animator)
    }

    /**
     * Left empty: after a cancel, Animator still calls onAnimationEnd, which does the removal.
     */
    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }

}
