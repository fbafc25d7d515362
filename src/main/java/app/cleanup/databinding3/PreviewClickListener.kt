/*
 * On click, starts a global-scope coroutine that wraps the preview activity's current item in a
 * handler and queues it. The coroutine then switches to the main thread to remove that item from
 * the favorites store, post a flag event on the default event bus, and open the activity's chooser
 * with two empty callbacks.
 */
package app.cleanup.databinding3

import android.view.View
import app.favorites.model.Favorite as RecycledItem
import app.favorites.model.Favorite
import app.favorites.store.FavoritesStore
import app.favorites.store.Task
import app.favorites.store.TaskQueue
import app.gallery.job.recycled.RecycledItemHandler
import app.gallery.job.recycled.RecycledItemHolder
import app.model5.FlagHolder
import app.preview.PreviewActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class PreviewClickListener(
        val activity: PreviewActivity
    ): View.OnClickListener {

    override fun onClick(v: View) {
        GlobalScope.launch {
            val recycledQueue: TaskQueue = TaskQueue()
            // The item is read here off the main thread and read again from items at currentIndex
            // inside the main-thread block. Each read uses currentIndex as it is at that moment,
            // and an index outside items throws inside the coroutine.
            val recycledItem: RecycledItem = activity.items[activity.currentIndex]
            val recycledItemHolder: RecycledItemHolder = RecycledItemHolder(recycledItem)
            val recycledItem2 = recycledItemHolder.item
            val favorite = Task.Wrapper(recycledItem2)
            val handler: RecycledItemHandler = RecycledItemHandler(favorite)
            recycledQueue.enqueue(handler)
            // Runs on the main thread once the handler is queued
            val task: suspend CoroutineScope.() -> Unit = {
                val items: List<RecycledItem> = activity.items
                val index: Int = activity.currentIndex
                val currItem: RecycledItem = items[index]
                FavoritesStore.instance.remove(currItem)
                EventBus.getDefault().post(FlagHolder(true))
                val f: () -> Unit = {}
                val j: () -> Unit = {}
                PreviewActivity.showChooser(activity, ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 0xd1), f, j)
            }
            withContext(Dispatchers.Main, task)
        }
    }

}
