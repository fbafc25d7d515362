package app.ui.overlay.controller

/** The kinds of animation that ViewTransitionHelper picks a controller by. */
enum class AnimationHost { ALPHA, SCALE, VALUE, COLOR }
