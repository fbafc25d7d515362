package app.ui.scene

import android.animation.Animator
import app.lock.help.support.LockScreenRoute
import app.strings.StringCipher

class AnimationEndListener : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator?) {
    }

    override fun onAnimationEnd(animation: Animator?) {
    }

    override fun onAnimationCancel(animation: Animator?) {
    }

    override fun onAnimationStart(animation: Animator?) {
        LockScreenRoute.getLockScreenRoute().report(StringCipher.decrypt(ByteArray(0), 118))
    }
}
