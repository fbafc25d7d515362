package app.animation.continuation

/** The turning image's listener that the red-packet test sets on a row's rerun: AnimationCallbacks. */
typealias WaitAdListener = AnimationCallbacks
