package app.animation.overlay.event

/** The animation controller's state ([app.ui.animation.controller.AnimationOverlay]), as AnimationOverlay observes it. */
typealias AnimationEvent = app.ui.animation.controller.AnimationOverlay
