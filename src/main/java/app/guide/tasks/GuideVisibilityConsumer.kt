/*
 * Stops the pulse animation held in the shared Ref and ignores the boolean argument.
 */
package app.guide.tasks

import app.media.model2.ValueConsumer as Consumer
import app.ui.animation2.AnimationOverlay

import kotlin.jvm.internal.Ref

class GuideVisibilityConsumer(
    val bindingRef: Ref.ObjectRef<out Any?>
) : Consumer<Boolean?> {

    override fun accept(isOwner: Boolean?) {
        // A null element makes this a no-op; a non-overlay element would throw ClassCastException.
        val binding = bindingRef.element as AnimationOverlay?
        binding?.stop()
    }
}
