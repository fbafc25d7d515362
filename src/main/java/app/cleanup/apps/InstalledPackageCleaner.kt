package app.cleanup.apps

import app.cache2.StorageUtils2
import app.clean.PackageGroups
import app.core.di.AppComponentHolder
import app.media.model2.Item
import app.media.scan.ScanRepository
import app.media.scan.worker.MediaScanner
import io.reactivex.rxjava3.functions.Consumer
import storage.provider.base.DocumentSource

/**
 * Junk source of the home scan (written from its callers): the installed apps' caches and the
 * files that the junk rules database names for them under external storage, one item per app.
 */
class InstalledPackageCleaner : DocumentSource() {

    override fun loadEntries(entryAction: Consumer<Item>): Boolean {
        val context = AppComponentHolder.baseAppComponent.context()
        val packageNames = context.packageManager.getInstalledPackages(0).map { it.packageName }.toMutableList()
        val records = ScanRepository.getInstance().scan(packageNames).toMutableList()
        MediaScanner().onResult(PackageGroups.groupByPackage(packageNames, records), entryAction, 1)
        return true
    }

    // Deletes every file of the item, as the other sources do.
    override fun matches(item: Item): Boolean {
        item.items?.forEach { StorageUtils2.delete(it.path) }
        return true
    }
}
