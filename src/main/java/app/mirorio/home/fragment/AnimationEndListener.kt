/*
 * Hides the transition's animation view once the transition ends and, when sound is enabled,
 * presses the fragment's on button programmatically.
 */
package app.mirorio.home.fragment

import android.animation.Animator
import android.view.View
import app.animation.overlay.SharedElementTransition.TransitionListener

class AnimationEndListener(private val fragment: ScratchHomeFragment) : TransitionListener {
    override fun onStart(animation: Animator) {
        // No-op
    }

    override fun onEnd(animation: Animator) {
        fragment.requireBinding().contentBinding.animView.visibility = View.INVISIBLE
        // Uses performClick so that the button's own click handling runs as if the user had tapped
        // it.
        if (fragment.soundEnabled) {
            fragment.requireBinding().contentBinding.onButton.performClick()
        }
    }

    override fun update(fraction: Float) {
        // No-op
    }
}
