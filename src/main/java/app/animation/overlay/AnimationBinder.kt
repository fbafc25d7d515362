package app.animation.overlay

import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import app.ui.feature.overlay.animation.controller.AnimationOverlay
import androidx.appcompat.app.AppCompatActivity

class AnimationBinder(
    val stateKey: AppCompatActivity,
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
