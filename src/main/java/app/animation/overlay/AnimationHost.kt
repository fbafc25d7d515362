package app.animation.overlay

/** What AnimationOverlay moves and reports to: the binder's view, bounds, container and listener. */
typealias AnimationHost = AnimationBinder

/** The observer that AnimationBinder puts on the controller's state. */
typealias AnimationStateObserver = AnimationOverlay<Any>
