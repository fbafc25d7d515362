package app.cleanup.apps

import app.cache2.StorageUtils2
import app.media.model2.Item
import app.media.scan.ScanRepository
import app.media.scan.worker.MediaScanner
import io.reactivex.rxjava3.functions.Consumer
import storage.provider.base.DocumentSource

/**
 * Junk source of one app (written from its caller, the QQ pop-up): the files that the junk rules
 * database names for [packageName], as one item. Its second argument, a hidden name like the package,
 * is not read: the item takes the app's name from the rules.
 */
class SinglePackageCleaner(private val packageName: String, name: String) : DocumentSource() {

    override fun loadEntries(entryAction: Consumer<Item>): Boolean {
        val records = ScanRepository.getInstance().scan(listOf(packageName))
        MediaScanner().onResult(mapOf(packageName to records), entryAction, 1)
        return true
    }

    // Deletes every file of the item, as the other sources do.
    override fun matches(item: Item): Boolean {
        item.items?.forEach { StorageUtils2.delete(it.path) }
        return true
    }
}
