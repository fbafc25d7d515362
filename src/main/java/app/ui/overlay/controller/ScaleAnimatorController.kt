package app.ui.overlay.controller

import android.animation.PropertyValuesHolder
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.ui.animation.controller.AnimationOverlay

/** Scales a view (both axes) through the given values; a transition goes from its start scale to its end value. */
class ScaleAnimatorController(
    lifecycleOwner: LifecycleOwner,
    block: (MutableLiveData<AnimationOverlay>) -> Unit
) : PropertyAnimatorController(lifecycleOwner, block) {

    override fun properties(vararg values: Float): Array<PropertyValuesHolder> = arrayOf(
        PropertyValuesHolder.ofFloat(View.SCALE_X, *values),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, *values)
    )

    override fun startAnimation(view: View, duration: Long, fromAlpha: Float, toAlpha: Float, fromScale: Float) =
        startAnimation(view, duration, fromScale, toAlpha)
}
