/*
 * When the guide is shown, starts a pulse on the anchor view that is tied to the activity
 * lifecycle. The pulse goes into the shared reference, and a tracking event is logged.
 */
package app.guide.tasks

import app.media.model2.ValueConsumer
import app.runtime.codec.RuntimeCodec
import app.ui.animation2.attachPulse
import app.uri.dispatch.Tracker
import kotlin.jvm.internal.Ref

class LifecycleBinder<T>(
    val owner: GuideSetupTask,
    val target: Ref.ObjectRef<Any?>
) : ValueConsumer<Any> {

    override fun accept(item: Any) {
        val bindResult = item as Boolean
        val animationOverlay = owner.action.view
        val fragmentLifecycle = owner.action.activity.getLifecycle()
        // Whatever the reference held before is replaced without being stopped.
        target.element = attachPulse(animationOverlay, fragmentLifecycle)
        Tracker.getInstance().logEvent(RuntimeCodec.decode(byteArrayOf(), 178))
    }
}
