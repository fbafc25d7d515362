/*
 * Connects the landing fragment's Lottie intro to its result views: when the intro ends or is
 * cancelled, the fragment shows its results.
 */
package app.clean.landing.onekey

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.airbnb.lottie.LottieAnimationView

class CleanLandingAnimListener(
    private val animationView: LottieAnimationView,
    private val fragment: CleanLandingFragment
) : AnimatorListenerAdapter() {

    override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)
        // Listeners are cleared first, so the segment that showResultViews starts cannot fire this
        // callback again.
        animationView.removeAllAnimatorListeners()
        fragment.showResultViews()
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        animationView.removeAllAnimatorListeners()
        fragment.showResultViews()
    }
}
