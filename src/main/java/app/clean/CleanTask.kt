/*
 * Forwards the given items, filter and callback to the executor's suspending clean routine, with
 * zero as its last argument.
 */
package app.clean

import app.media.model2.BiConsumer
import app.media.model2.Item
import app.media.model2.MediaItem

internal class CleanTask(
    private val executor: JunkExecutor,
    private val items: List<Item>,
    private val filter: BiConsumer<Item, MediaItem>,
    private val callback: (MediaItem) -> Unit?,
) {
    suspend operator fun invoke() {
        executor.cleanInSuspend(items, filter, callback, 0L)
    }
}
