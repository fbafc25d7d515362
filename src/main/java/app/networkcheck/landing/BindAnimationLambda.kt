/*
 * Adapts a Boolean callback so that, on any call, the fragment's Lottie view and animationSource
 * go to the view model to play and finish.
 */
package app.networkcheck.landing

import app.media.model2.ValueConsumer
import app.scenes.viewmodel.ScenesViewModel
import com.airbnb.lottie.LottieAnimationView

internal class BindAnimationLambda(
    private val fragment: NetworkCheckFragment2,
    private val animationSource: ValueConsumer<Boolean>,
) : (Boolean) -> Unit {

    override fun invoke(@Suppress("UNUSED_PARAMETER") aBoolean: Boolean) {
        // The Boolean is ignored, and the view model is cast to ScenesViewModel, so a view model
        // of another type throws ClassCastException.
        val animationView: LottieAnimationView = fragment.getBinding().animationView
        (fragment.getViewModel() as ScenesViewModel).playAnimationAndFinish(
            animationView,
            animationSource
        )
    }
}
