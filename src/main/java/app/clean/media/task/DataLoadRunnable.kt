package app.clean.media.task

import androidx.fragment.app.FragmentActivity
import app.cache2.ScopeHelper
import app.download.DownloadQueue
import app.media.model2.MediaItem
import app.ui.selection.SelectionManager
import kotlin.jvm.internal.Ref

/**
 * Runnable that copies the current selection, creates a new queue on the fragment
 * and enqueues the copied items; each result starts a coroutine over them.
 */
class DataLoadRunnable(
    val fragment: VideoCleanFragment
) : Runnable {

    override fun run() {
        try {
            // Initialize collection for selected items
            val selectedItems = ArrayList<MediaItem>()

            // Add selected items from manager
            selectedItems.addAll(SelectionManager.getInstance().selectedItems)

            // Initialize media queue
            fragment.mediaViewModel = DownloadQueue()

            // Enqueue the items; the callback starts a coroutine over them
            fragment.mediaViewModel?.let { queue ->
                val activity: FragmentActivity = fragment.requireActivity()
                queue.enqueue(activity, selectedItems) { callback: app.http.model.MediaItem? ->
                    val objectRef = Ref.ObjectRef<Iterator<MediaItem>>()
                    objectRef.element = selectedItems.iterator()

                    // Launch coroutine
                    val coroutineHelper = ScopeHelper
                    ScopeHelper.launch(RemoveMediaCoroutine(this, objectRef, callback))
                }
            }
        } catch (e: Exception) {
            // Errors are ignored
        }
    }
}
