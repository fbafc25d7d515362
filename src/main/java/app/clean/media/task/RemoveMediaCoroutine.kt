package app.clean.media.task

import app.download.parent
import app.feed.item.TypedItem
import app.media.model2.MediaItem
import app.ui.selection.SelectionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import kotlin.jvm.internal.Ref
import app.http.model.MediaItem as RecycledRecord

/**
 * What the videos screen runs once a ticked video is in the recycle bin (DataLoadRunnable's
 * callback): the videos of that record leave the screen's group and the selection, then the
 * buttons answer again.
 */
class RemoveMediaCoroutine(
    private val runnable: DataLoadRunnable,
    private val items: Ref.ObjectRef<Iterator<MediaItem>>,
    private val binned: RecycledRecord?,
) : suspend () -> Unit {

    override suspend fun invoke() = withContext(Dispatchers.Main) {
        val fragment = runnable.fragment
        val viewModel = VideoCleanFragment.getViewModel(fragment)
        while (items.element.hasNext()) {
            val video = items.element.next()
            if (binned == null || video.parent!!.artist != binned.artist) continue
            val group = viewModel.junkInfo ?: continue
            group.size -= video.size
            (group.items as? MutableList<MediaItem>)?.remove(video)
            viewModel.itemsLive.value = group
            SelectionManager.instance.deselect(video)
            EventBus.getDefault().post(TypedItem(3, group))
        }
        fragment.onMediaRemoved()
    }
}
