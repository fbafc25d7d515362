package app.base.animation

// The wheel's animation helpers under the names it uses; the scratch page uses the same ones.

/** The coin sound's player. */
typealias AnimationSound = app.animation.overlay.MediaPlayerHolder

/** The ball (coin) that flies to the spin button. */
typealias BallAnimator = app.animation.overlay.SharedElementTransition

/** Reports that a game page came to the front. */
typealias AnimationScheduler = app.game.scratch.common.util.PageTracker

typealias AnimationEvent = app.game.scratch.common.util.GamePage
