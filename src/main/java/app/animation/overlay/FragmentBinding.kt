package app.animation.overlay

/** Where the reward transition stands; TransitionStateHolder.reportTransition reports 1 to 3. */
enum class FragmentBinding { IDLE, OPENED, CLOSED, DONE }
