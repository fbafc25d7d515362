package app.clean.media.task

import app.clean.media.task.LoadMediaRunnable.MediaLoadCallback
import app.http.model.MediaItem as RecycledRecord
import app.media.model2.MediaItem
import kotlin.jvm.internal.Ref

/**
 * What the images screen runs once a ticked file is in the recycle bin (LoadMediaRunnable's
 * callback): [RemoveMediaCoroutine2] takes the files of that record off the screen's list.
 */
class RemoveMediaTask(
    private val outer: MediaLoadCallback,
    private val items: Ref.ObjectRef<Iterator<MediaItem?>>,
    private val selected: RecycledRecord?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke() {
        val list = ArrayList<MediaItem>()
        items.element.forEach { if (it != null) list.add(it) }
        val remaining = Ref.ObjectRef<MutableIterator<MediaItem>>()
        remaining.element = list.iterator()
        RemoveMediaCoroutine2(outer, remaining, selected).removeMedia()
    }
}
