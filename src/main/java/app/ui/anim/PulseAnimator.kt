package app.ui.anim

/** The help lock screen's tip pulse is the lock screens' pulse. */
typealias PulseAnimator = app.effect.anim.AnimationOverlay
