package app.ui.animation

import ooOOOOo0.oO0OoOo0.ooo00000

/** Callback handed to the animation controllers; it ignores its argument */
val ViewTransitionHelperCallback = { scope: ooo00000 ->
}
