/*
 * Listens to an Animation and, at its start and end, reads the host fragment's envelopeViewModel
 * and requires it to be non-null; repeats are ignored.
 */
package app.animation.continuation

import android.view.animation.Animation
import java.util.Objects

public class AnimationCallbacks(public val host: EnvelopeTestFragment) : Animation.AnimationListener {
    public override fun onAnimationStart(animation: Animation?) {
        val companion: EnvelopeTestFragment.Companion = EnvelopeTestFragment.Companion
        val viewModel = host.envelopeViewModel
        // Throws NullPointerException if the view model is null when the animation starts.
        Objects.requireNonNull(viewModel)
    }

    public override fun onAnimationRepeat(animation: Animation?) {
    }

    public override fun onAnimationEnd(animation: Animation?) {
        val companion: EnvelopeTestFragment.Companion = EnvelopeTestFragment.Companion
        val viewModel = host.envelopeViewModel
        // The same check repeats when the animation ends.
        Objects.requireNonNull(viewModel)
    }
}
