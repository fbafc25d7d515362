package app.core.feature.ui.scene.test.network

import androidx.lifecycle.Observer

/**
 * The speed test page's observer of the scene's state (its ad's loading result). Nothing in the
 * given files says what the page does with it, so it does nothing.
 */
class SceneStateObserver(@Suppress("unused") private val host: AnimationHost) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {}
}
