/*
 * Supplies a new, empty MutableLiveData of AnimationOverlay each time it is invoked, to serve as a
 * controller's state.
 */
package app.ui.animation.controller

import androidx.lifecycle.MutableLiveData

object DefaultStateFactory : () -> MutableLiveData<AnimationOverlay> {
    override fun invoke(): MutableLiveData<AnimationOverlay> = MutableLiveData()
}
