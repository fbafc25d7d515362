package app.base.animation.controller

/**
 * The wheel's turning parts; by position each takes the linear, accelerate, decelerate or overshoot
 * controller. The dial follows the balance evenly, the wheel slows down to its prize.
 */
enum class AnimationTarget { DIAL, ACCELERATE, WHEEL, OVERSHOOT }
