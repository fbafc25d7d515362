package app.ralnotix.anim

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.ui.animation.animate

/** Pulses the money task's button while [owner] is resumed (the award dialog's pulse). */
fun View.startAnimation(owner: LifecycleOwner) {
    animate(owner)
}
