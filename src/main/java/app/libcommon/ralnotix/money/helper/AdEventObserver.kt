package app.libcommon.ralnotix.money.helper

/** The reward transition's state under the name the money award dialog observes it by (one object). */
typealias AdEventObserver = app.animation.overlay.TransitionStateHolder
