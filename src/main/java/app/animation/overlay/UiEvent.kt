package app.animation.overlay

/** The money dialogs' name for the reward transition's result (TransitionStateHolder.observeState). */
typealias UiEvent = FragmentResultBinding
