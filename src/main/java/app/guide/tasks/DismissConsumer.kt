/*
 * Once any value arrives, stops the overlay and cancels the job held in the two shared references.
 * A null reference skips that step.
 */
package app.guide.tasks

import app.media.model2.ValueConsumer
import app.ui.animation2.AnimationOverlay
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class DismissConsumer<T : Any>(
    val dialogRef: Ref.ObjectRef<out Any?>,
    val jobRef: Ref.ObjectRef<out Any?>
) : ValueConsumer<Any> {

    override fun accept(item: Any) {
        val dismissResult = item as Boolean
        val dialog = dialogRef.element as AnimationOverlay?
        dialog?.stop()

        val job = jobRef.element as Job?
        job?.cancel()
    }
}
