package app.ui.animation.controller

import android.animation.Animator

/**
 * What a controller's animation reports: each step's value as text ([Progress], a successful
 * step whose [gold] is shown), its start, its end, a cancel and a repeat.
 */
sealed class AnimationOverlay {
    open fun isSuccess(): Boolean = false

    open val gold: String get() = ""

    /** The step's value ([Progress]), null for the other states. */
    open val value: String? get() = null

    /** The animator that started or ended. */
    val key: Animator get() = (this as? KeyNameBase)?.animator ?: (this as End).animator

    fun isUpdate() = this is Progress
    fun isClear() = this is KeyNameBase
    fun isEnd() = this is End

    class Progress(override val value: String) : AnimationOverlay() {
        override fun isSuccess() = true

        override val gold: String get() = value
    }

    class KeyNameBase(val animator: Animator) : AnimationOverlay()

    class End(val animator: Animator) : AnimationOverlay()

    /** The animation was cancelled. */
    class Cancel : AnimationOverlay()

    /** The animation started another round. */
    class ConfigBase : AnimationOverlay()
}
