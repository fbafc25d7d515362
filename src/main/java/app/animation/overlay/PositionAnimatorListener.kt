/*
 * Moves an ImageView in a straight line between the top-left corners of two Bounds as a
 * ValueAnimator runs. Each frame first passes the progress to the optional TransitionListener,
 * then repositions the view.
 */
package app.animation.overlay

import android.animation.ValueAnimator
import android.widget.ImageView
import app.animation.overlay.SharedElementTransition.Bounds
import app.animation.overlay.SharedElementTransition.TransitionListener

class PositionAnimatorListener (
    private val updateCallback: TransitionListener?,
    private val view: ImageView,
    private val startPosition: Bounds,
    private val endPosition: Bounds,
): ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Float values; any other value type fails this cast at runtime.
        val progress = animation.animatedValue as Float

        updateCallback?.update(progress)

        updatePosition(progress)
    }

    private fun updatePosition(progress: Float) {
        // Linear interpolation, for example a start left of 100, an end left of 300 and progress
        // 0.25 give x = 150.
        view.x = startPosition.left + (endPosition.left - startPosition.left) * progress
        view.y = startPosition.top + (endPosition.top - startPosition.top) * progress
    }
}
