package app.clean.media.task

import app.media.model2.MediaItem
import app.download.parent as binRecord
import app.media.model2.Item
import cleanup.junk.viewmodel.CleanupViewModel
import kotlin.jvm.internal.Ref
import app.http.model.MediaItem as RecycledRecord

/* What the videos screen runs once a ticked video is in the recycle bin (DataLoadRunnable's
 * callback) is RemoveVideoMediaTask: the videos of that record leave the screen's entry and the
 * selection, then the buttons answer again. It calls its hosts in these forms. */

fun RemoveMediaCoroutine(runnable: DataLoadRunnable, items: Ref.ObjectRef<Iterator<MediaItem>>, binned: RecycledRecord?) =
    RemoveVideoMediaTask(RemoveVideoRunnable.VideoLoadCallback(runnable), items, binned)

object RemoveVideoRunnable {
    class VideoLoadCallback(val outer: DataLoadRunnable)
}

/** The videos screen's view model keeps the junk entry shown ([cache]); [dao] shows a changed one. */
fun VideoCleanFragment.Companion.getInstance(fragment: VideoCleanFragment) = getViewModel(fragment)

val CleanupViewModel.cache: Item? get() = junkInfo

val CleanupViewModel.dao: CleanupViewModel get() = this

fun CleanupViewModel.update(entry: Item?) {
    itemsLive.value = entry
}

/** The bin record that a file was moved into. */
val MediaItem.parent: RecycledRecord? get() = binRecord
