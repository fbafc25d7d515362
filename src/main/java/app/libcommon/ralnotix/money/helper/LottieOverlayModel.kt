package app.libcommon.ralnotix.money.helper

/** The button's animation overlay under the name the money award dialog makes it by (one class). */
typealias LottieOverlayModel = app.animation.overlay.LottieOverlayConfig
