package app.ui.animation

import android.view.View
import androidx.lifecycle.LifecycleOwner

/** The value with [decimalPlaces] places, as [DimensionUtil.formatWithUnit] writes it. */
fun Float.formatWithUnit(decimalPlaces: Int): String = DimensionUtil.formatWithUnit(this, decimalPlaces)

/** Pulses the view (a button that asks to be tapped) while [owner] lives: [ViewTransitionHelper.animate]. */
fun View.animate(owner: LifecycleOwner) = ViewTransitionHelper.animate(this, owner)
