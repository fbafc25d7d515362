/*
 * When invoked, puts a fixed decoded text on the binding's label and pauses the animation view
 * only if it is running.
 */
package app.settings.dialog

import app.lottie.anim2.LottieAnimHelper
import app.ui.databinding.NotifyCoverBinding
import app.util.ByteStringDecoder

class LottieIntroAction(private val binding: NotifyCoverBinding) : () -> Unit{
    override fun invoke(){
        binding.textView.run {
            setText(ByteStringDecoder.decode(byteArrayOf(),167))
        }
        LottieAnimHelper.run {
            binding.animationView.run {
                if (isAnimating) pauseAnimation()
            }
        }
    }
}
