/*
 * Animates a view with a looping one-second pulse in which scale X and Y dip, swell and settle
 * while rotation wobbles; the base class decides when it runs.
 */
package app.ui.animation2

import android.animation.Animator
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.Lifecycle

class PulseAnimation(
    val lifecycleOwner: Lifecycle,
    val targetView: View,
) : AnimationOverlay(lifecycleOwner) {

    /**
     * Keyframe fractions apply to interpolated progress, and AccelerateDecelerate maps time t to
     * (1 - cos(pi t)) / 2. So scale reaches 0.9 at about 333 ms rather than 250 ms, reaches 1.1 at
     * 500 ms, holds until about 667 ms and returns to 1.0 at 1000 ms. Rotation swings between -3
     * and 3 degrees at each tenth of progress.
     */
    override fun createAnimator(): Animator =
        ObjectAnimator.ofPropertyValuesHolder(
            targetView,
            PropertyValuesHolder.ofKeyframe(
                View.SCALE_Y,
                Keyframe.ofFloat(0f, 1.0f),
                Keyframe.ofFloat(0.25f, 0.9f),
                Keyframe.ofFloat(0.5f, 1.1f),
                Keyframe.ofFloat(0.75f, 1.1f),
                Keyframe.ofFloat(1f, 1.0f),
            ),
            PropertyValuesHolder.ofKeyframe(
                View.SCALE_X,
                Keyframe.ofFloat(0f, 1.0f),
                Keyframe.ofFloat(0.25f, 0.9f),
                Keyframe.ofFloat(0.5f, 1.1f),
                Keyframe.ofFloat(0.75f, 1.1f),
                Keyframe.ofFloat(1f, 1.0f),
            ),
            PropertyValuesHolder.ofKeyframe(
                View.ROTATION,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(0.1f, -3f),
                Keyframe.ofFloat(0.2f, 3f),
                Keyframe.ofFloat(0.3f, -3f),
                Keyframe.ofFloat(0.4f, 3f),
                Keyframe.ofFloat(0.5f, -3f),
                Keyframe.ofFloat(0.6f, 3f),
                Keyframe.ofFloat(0.7f, -3f),
                Keyframe.ofFloat(0.8f, 3f),
                Keyframe.ofFloat(0.9f, -3f),
                Keyframe.ofFloat(1f, 0f),
            )
        ).apply {
            duration = 1000L
            // With INFINITE it never ends by itself, and only stop or the ON_PAUSE cancel halts
            // it; RESTART shows no jump because the first and last keyframes match.
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            interpolator = AccelerateDecelerateInterpolator()
        }


}
