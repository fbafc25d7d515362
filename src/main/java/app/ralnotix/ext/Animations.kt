package app.ralnotix.ext

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.ui.animation.animate

/** Pulses the red packet's button while [owner] is resumed (the award dialog's pulse). */
fun View.startLoopAnimation(owner: LifecycleOwner) {
    animate(owner)
}
