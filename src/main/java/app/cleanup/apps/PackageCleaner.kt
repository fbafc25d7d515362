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
 * Junk source of the leftover-files card (written from its callers): the files that the junk rules
 * database names for apps that are no longer installed, one item per removed app.
 */
class PackageCleaner : DocumentSource() {

    override fun loadEntries(entryAction: Consumer<Item>): Boolean {
        val context = AppComponentHolder.baseAppComponent.context()
        val installed = context.packageManager.getInstalledPackages(0).map { it.packageName }.toHashSet()
        val engine = ScanRepository.getInstance().engine
        val records = engine.daoLazy.value.loadAll().filter { PackageGroups.normalizedName(it) !in installed }
        // 16: the type that its callers give its task
        MediaScanner().onResult(engine.scanAll(records).orEmpty().groupBy { PackageGroups.normalizedName(it) }, entryAction, 16)
        return true
    }

    // Deletes every file of the item, as the other sources do.
    override fun matches(item: Item): Boolean {
        item.items?.forEach { StorageUtils2.delete(it.path) }
        return true
    }
}
