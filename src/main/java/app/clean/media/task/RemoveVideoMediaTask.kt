/*
 * Runs on the main dispatcher and drains a shared iterator of entries. For each entry whose
 * parent's artist equals the given item's artist, it updates the repository cache and persists it.
 * It also deselects the entry and posts the cache on the EventBus. The fragment's onMediaRemoved
 * runs once after the loop.
 */
package app.clean.media.task

import app.clean.base.model.MediaItem
import app.feed.item.TypedItem
import app.ui.selection.SelectionManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/*
 * Removes the queued entries whose parent matches the item from the cached list,
 * then notifies the fragment
 * */
class RemoveVideoMediaTask(
    val callback: RemoveVideoRunnable.VideoLoadCallback,
    val iterator: Ref.ObjectRef<Iterator<MediaItem>>,
    val item: app.clean.http.model.MediaItem?
) : suspend () -> Unit {

    override suspend fun invoke() {
        withContext(Dispatchers.Main) {
            while (iterator.element.hasNext()) {
                val entry = iterator.element.next()
                // When item is null, the loop only exhausts the iterator, and nothing is removed.
                if (item == null) {
                    continue
                }
                // Each entry reached with a non-null item must have a parent, or the non-null
                // assertion throws.
                val parent = entry.parent!!
                if (parent.artist == item.artist) {
                    val cache = MediaRepository.getInstance(callback.outer.fragment).cache
                    if (cache != null) {
                        // The entry's size is subtracted before removal, so 500 minus an entry of
                        // 120 leaves 380.
                        cache.totalSize = cache.totalSize!! - entry.size
                    }
                    (cache?.items as MutableList<MediaItem>).remove(entry)
                    MediaRepository.getInstance(callback.outer.fragment).dao.update(cache)
                    SelectionManager.get().deselect(entry)
                    // The posted event carries type 2 and the updated cache.
                    EventBus.getDefault()
                        .post(TypedItem(2, MediaRepository.getInstance(callback.outer.fragment).cache!!))
                }
            }
            callback.outer.fragment.onMediaRemoved()
        }
    }
}
