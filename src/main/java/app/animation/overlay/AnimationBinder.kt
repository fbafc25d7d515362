/*
 * Binds an image overlay animation to a controller's state. Invoking it with the state LiveData
 * registers an AnimationStateObserver that is tied to the activity's lifecycle and receives this
 * binder. From the binder the observer can read the listener, target image view, start and end
 * bounds and container.
 */
package app.animation.overlay

import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import app.ui.animation.controller.AnimationOverlay
import androidx.appcompat.app.AppCompatActivity

class AnimationBinder(
    val stateKey: AppCompatActivity,
    val stateFactory: SharedElementTransition.TransitionListener?,
    val target: ImageView,
    val enterAnimation: SharedElementTransition.Bounds,
    val exitAnimation: SharedElementTransition.Bounds,
    val container: ViewGroup,
    duration: Long
) : (MutableLiveData<AnimationOverlay>) -> Unit {
    /**
     * The binder has the same function type as BaseAnimationController's block parameter. Passing
     * it there attaches this observer while the controller is being constructed.
     */
    override fun invoke(state: MutableLiveData<AnimationOverlay>) {
        state.observe(stateKey, AnimationStateObserver(this))
    }

    /**
     * These getters return the constructor properties themselves, under the names the observer
     * reads.
     */
    val listener get() = stateFactory
    val view get() = target
    val startPosition get() = enterAnimation
    val endPosition get() = exitAnimation
}
