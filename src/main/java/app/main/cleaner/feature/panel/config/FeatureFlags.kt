package app.main.cleaner.feature.panel.config

import app.clean.dialog.AnimationOverlay

/** The speed card's switch: the cards' enhanced mode (AnimationOverlay.instance.enabled), as the other cards read it. */
object FeatureFlags {
    fun getInstance() = this

    fun isEnabled(): Boolean = AnimationOverlay.instance.enabled
}
