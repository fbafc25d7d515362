package app.ui.overlay.controller

/** The kinds of view animation that ViewTransitionHelper can run. */
enum class AnimationHost { ALPHA, SCALE, VALUE, COLOR }
