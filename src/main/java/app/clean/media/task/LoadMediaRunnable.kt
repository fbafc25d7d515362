/*
 * Starts a download for the items selected when it runs, then removes matching entries once
 * results arrive. run copies the selection into a new list, stores a fresh DownloadQueue on the
 * fragment's router and enqueues that list with a callback. Each result the queue delivers
 * launches a coroutine task that walks the same list.
 */
package app.clean.media.task

import app.clean.base.coroutine.CoroutineLauncher
import app.media.model2.MediaItem
import app.media.model2.ValueConsumer
import app.download.DownloadQueue
import app.ui.selection.SelectionManager
import kotlin.jvm.internal.Ref

/*
 * Loading task
 * */
class LoadMediaRunnable(val fragment: CleanupFragment2) : Runnable {

    override fun run() {
        try {
            val selection = arrayListOf<MediaItem>()
            // Copying the items into this list keeps it fixed if the selection changes after
            // enqueueing.
            selection.addAll(SelectionManager.get().selectedItems)
            fragment.router = DownloadQueue()
            fragment.router?.enqueue(fragment.requireActivity(), selection, MediaLoadCallback(this, selection))
        } catch (e: Exception) {
        }
    }

    class MediaLoadCallback(val outer: LoadMediaRunnable, val list: List<MediaItem>) : ValueConsumer<app.http.model.MediaItem?> {
        override fun accept(p0: app.http.model.MediaItem?) {
            val item = p0
            val iterator = Ref.ObjectRef<Iterator<MediaItem?>>()
            // Each result gets its own iterator, so every task walks the list from its first
            // element.
            iterator.element = list.iterator()
            CoroutineLauncher.launch(RemoveMediaTask(this, iterator, item, null))
        }
    }
}
