package app.ui.scene

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieOnCompositionLoadedListener

/** Once the scene page's animation has loaded, its pointer overlay is laid over it, as on the pop-up pages. */
class CompositionLoadedListener(private val fragment: SceneFragment) : LottieOnCompositionLoadedListener {
    override fun onCompositionLoaded(composition: LottieComposition?) {
        if (composition == null || !fragment.isVisible || fragment.animatedView != null) return
        val binding = fragment.requireBinding() as app.core.databinding.NfFragmentScenesAminBinding
        fragment.animatedView = fragment.presenter.attachTo(binding.root as android.view.ViewGroup, binding.animationView, sizeDp = 130f)
    }
}
