package app.settings.dialog

import app.ui.databinding.NotifyCoverBinding

/** A run has ended: the screen goes back to idle and plays the result animation. */
class CoverShowAction(private val binding: NotifyCoverBinding, private val fragment: DustFragment) : () -> Unit {
    override fun invoke() {
        CoverResetAction(binding, fragment).invoke()
        binding.animView3.playAnimation()
    }
}
