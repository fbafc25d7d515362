package app.ui.animation.controller

import android.animation.Animator

/**
 * What a controller's animation reports: each step's value as text ([Progress], a successful
 * step whose [gold] is shown), its start, its end, its cancelling ([Cancel]) and each repeat
 * ([ConfigBase]).
 */
sealed class AnimationOverlay {
    open fun isSuccess(): Boolean = false

    open val gold: String get() = ""

    class Progress(val value: String) : AnimationOverlay() {
        override fun isSuccess() = true

        override val gold: String get() = value
    }

    class KeyNameBase(val animator: Animator) : AnimationOverlay()

    class End(val animator: Animator) : AnimationOverlay()

    class Cancel : AnimationOverlay()

    class ConfigBase : AnimationOverlay()
}
