package app.download

import android.content.Context
import app.media.model2.ValueConsumer

/**
 * What [CacheClearAction] needs to go on with a queued item once its file is deleted: the queue,
 * the item, the context to run it in and where its outcome goes.
 */
class ClearCacheCallback(
    val queue: DownloadQueue,
    val context: Context,
    val queueItem: DownloadQueue.QueueItem,
    val consumer: ValueConsumer<Boolean>
)
