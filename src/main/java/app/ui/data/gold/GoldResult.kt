package app.ui.data.gold

import app.ui.animation.controller.AnimationOverlay

/** The gold views read a controller's steps under this name. */
typealias GoldResult = AnimationOverlay
