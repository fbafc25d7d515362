/*
 * Handles the confirm dialog's callbacks for a fixed set of favorites: confirming queues one
 * full-delete job per item, merges the items into the store and posts a change event, while
 * cancelling does nothing.
 */
package app.cleanup.databinding3

import app.cleanup.ui.guide.RecycledConfirmFragment
import app.favorites.model.Favorite
import app.favorites.store.FavoritesStore
import app.favorites.store.Task
import app.favorites.store.TaskQueue
import app.gallery.job.recycled.CompletelyDeleteJob
import app.model5.FlagHolder as FavoritesChangedEvent
import org.greenrobot.eventbus.EventBus

/**
 * 确认删除后移除条目并发送事件
 */
internal class DeleteAction(
        private val items: List<Favorite>
) : RecycledConfirmFragment.ActionListener {
    override fun delete() {
        // An empty list queues no jobs but still merges and posts the event.
        for (item in items) TaskQueue().enqueue(CompletelyDeleteJob(Task.Wrapper(item)))
        FavoritesStore.getInstance().merge(items, true)
        EventBus.getDefault().post(FavoritesChangedEvent(true))
    }

    override fun cancel() {
    }
}
