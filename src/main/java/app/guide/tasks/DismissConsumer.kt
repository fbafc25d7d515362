package app.guide.tasks

import app.common.coroutines.CoroutineUtils
import app.media.model2.ValueConsumer
import app.ui.animation2.FragmentLayouts
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class DismissConsumer<T : Any>(
    val dialogRef: Ref.ObjectRef<Any?>,
    val jobRef: Ref.ObjectRef<Any?>
) : ValueConsumer<Any> {

    override fun accept(item: Any) {
        val dismissResult = item as Boolean
        val dialog = dialogRef.element as FragmentLayouts?
        dialog?.dismiss()

        val job = jobRef.element as Job?
        job?.let { CoroutineUtils.cancelJob(it) }
    }
}
