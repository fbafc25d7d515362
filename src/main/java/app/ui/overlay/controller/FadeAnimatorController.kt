/*
 * Supplies the single alpha holder that the base controller animates, so startAnimation fades the
 * view through the given values.
 */
package app.ui.overlay.controller

import android.animation.PropertyValuesHolder
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.ui.animation.controller.AnimationOverlay

/** Fades a view through the given alpha values. */
class FadeAnimatorController(
    lifecycleOwner: LifecycleOwner,
    block: (MutableLiveData<AnimationOverlay>) -> Unit
) : PropertyAnimatorController(lifecycleOwner, block) {

    /**
     * With one value the fade starts at the view's current alpha; with 1f and 0f it goes from
     * opaque to clear.
     */
    override fun properties(vararg values: Float): Array<PropertyValuesHolder> =
        arrayOf(PropertyValuesHolder.ofFloat(View.ALPHA, *values))
}
