/*
 * Walks an iterator of media items on the main dispatcher. Each item whose parent's artist matches
 * the selected album's artist leaves the cleanup view model's current group. The group's total
 * size, binding, selection state and EventBus subscribers are updated for each removed item. When
 * the loop ends, cleanApk is notified once.
 */
package app.clean.media.task

import app.media.model2.MediaItem
import app.download.parent
import app.clean.media.task.LoadMediaRunnable.MediaLoadCallback
import app.feed.item.TypedItem
import app.ui.selection.SelectionManager
import app.http.model.MediaItem as MediaAlbum
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class RemoveMediaCoroutine2( val outer: MediaLoadCallback , val items: Ref.ObjectRef<MutableIterator<MediaItem>>,
                             val selected: MediaAlbum?) {

    /**
     * Work runs on Dispatchers.Main, so the binding update and list edits happen on the UI thread
     * whatever dispatcher the caller suspends from.
     */
    suspend fun removeMedia() =
        withContext(Dispatchers.Main) {
            items.element.apply {
                while (hasNext()) {
                    val mediaItem = next()
                    // With no selected album, the iterator is still drained without changes and
                    // onMediaRemoved still fires.
                    if (selected == null) continue
                    // items of the selected album leave the current group
                    if (mediaItem.parent!!.artist == selected.artist) {
                        val group = CleanupFragment.getViewModel(outer.outer.cleanApk).currentGroup
                        // The total drops by the item's size, for example 500 minus 120 leaves
                        // 380; the !! throws if the group or its total is null.
                        group?.totalSize = group?.totalSize!! - mediaItem.size
                        (group?.items as MutableList<MediaItem>).remove(mediaItem)
                        CleanupFragment.getViewModel(outer.outer.cleanApk).binding.update(group)
                        SelectionManager.get().deselect(mediaItem)
                        // Each removal posts a TypedItem of type 2 carrying the current group.
                        EventBus.getDefault().post(
                            TypedItem(
                                2,
                                CleanupFragment.getViewModel(outer.outer.cleanApk).currentGroup!!
                            )
                        )
                    }
                }
            }
            outer.outer.cleanApk.onMediaRemoved()
        }


    }
