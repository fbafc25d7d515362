package app.download

import android.content.Context
import app.media.model2.ValueConsumer

/** What CacheClearAction goes on with once an item's cached copy is cleared: the item, its queue and who waits for the result. */
class ClearCacheCallback(
    val context: Context,
    val queue: DownloadQueue,
    val queueItem: DownloadQueue.QueueItem,
    val consumer: ValueConsumer<Boolean>
)
