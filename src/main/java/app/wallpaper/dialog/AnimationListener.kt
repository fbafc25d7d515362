package app.wallpaper.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** The "applying" dialog's animation has run once: the dialog closes. */
class AnimationListener(private val dialog: WallpaperDialogFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        dialog.dismissAllowingStateLoss()
    }
}
