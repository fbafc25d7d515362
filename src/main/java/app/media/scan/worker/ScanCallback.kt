/*
 * Callback that takes page records keyed by string and pushes each built Item to the supplied
 * collector.
 */
package app.media.scan.worker

import app.cache.entry.PageRecord
import app.media.model2.Item
import io.reactivex.rxjava3.functions.Consumer

interface ScanCallback {
    fun onResult(
        result: Map<String, List<PageRecord>>,
        collector: Consumer<Item>,
        startIndex: Int
    )
}
