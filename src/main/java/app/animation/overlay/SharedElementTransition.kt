/*
 * Animates copies of a source view moving and resizing over a root view until they match a target
 * view's position and size. animateSharedElement reads the root, source and target in window
 * coordinates and turns them into root-relative Bounds. For each repeat it adds an ImageView copy
 * to the root and passes it, with an AnimationBinder, to a ValueAnimatorController. The binder
 * applies interpolateBounds on each update and removes its copy when the animation ends. Repeats
 * are staggered 200 ms apart, and only the first forwards start, update and end to the caller's
 * listener.
 */
package app.animation.overlay

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import app.common.ui.theme.context.lookup.getPrimaryColor
import app.util.ByteStringDecoder
import app.ui.animation.controller.ValueAnimatorController
import shared.text.codec.keyed.KeyedStringDecoder

object SharedElementTransition {

    /**
     * Runs once, when the object is first accessed; the decoded result is discarded.
     */
    init {
        ByteStringDecoder.decode(byteArrayOf(), 144)
    }

    /**
     * Position and size of a view inside the root, in pixels; left and top are offsets from the
     * root's own window location.
     */
    data class Bounds(
        var left: Int,
        var top: Int,
        var width: Int,
        var height: Int
    )

    /**
     * Lets a source view supply the drawable shown on its copy; it is checked before the ImageView
     * case, so it wins for a view that is both.
     */
    fun interface DrawableProvider {
        fun provideDrawable(): Drawable
    }

    /**
     * Receives progress from 0 to 1 and the animator's start and end; within one call of
     * animateSharedElement only the first copy reports to it.
     */
    interface TransitionListener {
        fun update(progress: Float)
        fun onStart(animator: Animator)
        fun onEnd(animator: Animator)
    }

    /**
     * Places the view linearly between start and end: position through x and y, size through
     * layout params, which are reassigned so the new size is applied. For example, left 100 to 300
     * at 0.25 gives x 150, and width 40 to 120 at 0.5 gives 80, with any fraction cut off by
     * toInt.
     */
    internal fun interpolateBounds(view: View, start: Bounds, end: Bounds, progress: Float) {
        view.x = start.left + (end.left - start.left) * progress
        view.y = start.top + (end.top - start.top) * progress
        val layoutParams = view.layoutParams
        layoutParams.width = (start.width + (end.width - start.width) * progress).toInt()
        layoutParams.height = (start.height + (end.height - start.height) * progress).toInt()
        view.layoutParams = layoutParams
    }

    /** The object under the name the lottery wheel reaches it by. */
    val instance: SharedElementTransition get() = this

    /** [animateSharedElement] under the name the lottery wheel calls (its ball). */
    fun showAnimation(rootView: ViewGroup?, sourceView: View?, targetView: View, repeatCount: Int, listener: TransitionListener) =
        animateSharedElement(rootView, sourceView, targetView, repeatCount, listener)

    fun animateSharedElement(
        rootView: ViewGroup?,
        sourceView: View?,
        targetView: View,
        repeatCount: Int,
        listener: TransitionListener
    ) {
        // A count of zero or less only logs a warning and starts no animation.
        if (repeatCount <= 0) {
            Log.w(
                ByteStringDecoder.decode(byteArrayOf(), 233),
                ByteStringDecoder.decode(byteArrayOf(), 193) + repeatCount
            )
            return
        }

        for (i in 0 until repeatCount) {
            // Only the first animation reports to the listener
            val currentListener = if (i == 0) listener else null
            // Copies start 200 ms apart: copy 0 starts at once and copy 2 after 400 ms.
            val startDelay = 200L * i
            // Without a root or a source there is nothing to measure or attach a copy to, so each
            // iteration only logs the three views.
            if (rootView != null && sourceView != null) {
                if (startDelay < 0L) {
                    Log.w(
                        KeyedStringDecoder.decode(byteArrayOf(), 30),
                        ByteStringDecoder.decode(byteArrayOf(), 21) + startDelay
                    )
                } else {
                    val rootLocation = IntArray(2)
                    val sourceLocation = IntArray(2)
                    val targetLocation = IntArray(2)

                    // All three views are read in window coordinates, so subtracting the root's
                    // location gives offsets inside the root; a source at (120, 300) with the root
                    // at (20, 100) starts at left 100, top 200.
                    rootView.getLocationInWindow(rootLocation)
                    sourceView.getLocationInWindow(sourceLocation)
                    targetView.getLocationInWindow(targetLocation)

                    val startBounds = Bounds(
                        sourceLocation[0] - rootLocation[0],
                        sourceLocation[1] - rootLocation[1],
                        sourceView.width,
                        sourceView.height
                    )
                    val endBounds = Bounds(
                        targetLocation[0] - rootLocation[0],
                        targetLocation[1] - rootLocation[1],
                        targetView.width,
                        targetView.height
                    )

                    // The copy is created in the root's context and shows the provided drawable,
                    // the source's image, or else the source's background.
                    val overlayView = ImageView(rootView.context)
                    if (sourceView is DrawableProvider) {
                        overlayView.setImageDrawable(sourceView.provideDrawable())
                    } else if (sourceView is ImageView) {
                        overlayView.setImageDrawable(sourceView.drawable)
                    } else {
                        overlayView.background = sourceView.background
                    }

                    // The copy is first laid exactly over the source, at the source's size, before
                    // it is added to the root.
                    overlayView.x = startBounds.left.toFloat()
                    overlayView.y = startBounds.top.toFloat()
                    rootView.addView(
                        overlayView,
                        ViewGroup.LayoutParams(startBounds.width, startBounds.height)
                    )

                    // An animation starts only when the source's context yields a primary color.
                    val primaryColor = sourceView.context.getPrimaryColor()
                    if (primaryColor != null) {
                        // Runs for 800 ms from 0 to 1 with ease-in and ease-out, after the stagger
                        // delay, and hands the binder to the controller.
                        ValueAnimatorController(
                            primaryColor,
                            AnimationBinder(
                                primaryColor,
                                currentListener,
                                overlayView,
                                startBounds,
                                endBounds,
                                rootView,
                                startDelay
                            )
                        ).startWithDelay(
                            startDelay,
                            800L,
                            AccelerateDecelerateInterpolator(),
                            0.0f,
                            1.0f
                        )
                    }
                }
            } else {
                Log.w(
                    KeyedStringDecoder.decode(byteArrayOf(), 11),
                    KeyedStringDecoder.decode(byteArrayOf(), 241) + rootView +
                        KeyedStringDecoder.decode(byteArrayOf(), 181) + sourceView +
                        ByteStringDecoder.decode(byteArrayOf(), 15) + targetView
                )
            }
        }
    }

    /**
     * Ties one copy's animation to interpolateBounds and the listener; the listener is null for
     * every copy but the first.
     */
    private class AnimationBinder(
        primaryColor: Any,
        private val listener: TransitionListener?,
        private val overlayView: View,
        private val startBounds: Bounds,
        private val endBounds: Bounds,
        private val rootView: ViewGroup,
        startDelay: Long
    ) : AnimatorCallback {

        override fun onAnimationStart(animator: ValueAnimator) {
            listener?.onStart(animator)
        }

        /**
         * Tells the listener first, then detaches the copy from the root.
         */
        override fun onAnimationEnd(animator: ValueAnimator) {
            listener?.onEnd(animator)
            rootView.removeView(overlayView)
        }

        override fun onAnimationUpdate(animator: ValueAnimator) {
            // The value is cast to Float, matching the float range of 0 to 1 the controller is
            // started with.
            val progress = animator.animatedValue as Float
            listener?.update(progress)
            interpolateBounds(overlayView, startBounds, endBounds, progress)
        }
    }
}
