package app.ui.scenes.config.store.access

import app.clean.dialog.AnimationOverlay

/** The report header's switch for its recommended card: the cards' enhanced mode (AnimationOverlay.instance.enabled). */
object AppComponent {
    fun get() = this

    fun isEnabled(): Boolean = AnimationOverlay.instance.enabled
}
