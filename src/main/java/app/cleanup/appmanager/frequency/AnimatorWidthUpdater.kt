/*
 * On every animation frame, sets the host activity's search input width to the animator's current
 * value and asks for a new layout, so the field's width follows the animation.
 */
package app.cleanup.appmanager.frequency

import android.animation.ValueAnimator
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o
import app.manager.AppManagerActivity

class AnimatorWidthUpdater(val target: AppManagerActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val layoutParams = AppManagerActivity.getSearchInput(this.target).layoutParams
        // A null animated value throws, and a value that is not an Int fails the cast.
        layoutParams.width =
            (animator.animatedValue ?: throw NullPointerException(OOOO0o.oO00oOO0(byteArrayOf(), 120))) as Int
        // Changing the layout params alone does not re-measure the view, so this call is what
        // makes the new width appear.
        AppManagerActivity.getSearchInput(this.target).requestLayout()
    }
}
