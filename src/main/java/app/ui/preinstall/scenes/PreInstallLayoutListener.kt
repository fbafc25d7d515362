/*
 * Defers anchoring the overlay until the install button's next layout pass. It unregisters itself
 * on the first callback so it runs once. It then attaches the overlay only if the fragment is
 * visible, and stores the view in anim.
 */
package app.ui.preinstall.scenes

import android.view.View

import app.files.ui.AnimationOverlay

class PreInstallLayoutListener(val fragment: PreInstallFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        view.removeOnLayoutChangeListener(this)
        if (fragment.isVisible) {
            fragment.anim = fragment.controller.attachTo(fragment.binding.rootLayout, fragment.binding.installButton, sizeDp = 130f)
        }
    }
}
