package app.animation.overlay

import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import app.ui.feature.overlay.animation.controller.AnimationOverlay
import ooOOOOo0.o0oo00Oo.ooOOOOo0.ooOOOOo0_2

class AnimationBinder(
    val stateKey: ooOOOOo0_2,
    val stateFactory: OverlayAnimations.StateFactory,
    val target: ImageView,
    val enterAnimation: OverlayAnimations.Transition,
    val exitAnimation: OverlayAnimations.Transition,
    val container: ViewGroup,
    duration: Long
) : (MutableLiveData<AnimationOverlay>) -> Unit {
    override fun invoke(state: MutableLiveData<AnimationOverlay>) {
        state.observe(stateKey, AnimationStateObserver(this))
    }
}
