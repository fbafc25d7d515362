/*
 * Groups page records into lists keyed by normalized title, each list led by a placeholder record
 * with that key's app cache path, then adds a placeholder-only list, labelled from the package
 * manager, for each given package name not yet a key.
 */
package app.clean

import android.content.pm.PackageManager
import app.cache.entry.PageRecord
import app.cache2.StorageUtils2
import java.util.concurrent.atomic.AtomicBoolean
import app.core.di.AppComponentHolder
import app.record.path.RecordPaths
import app.text.StringDecoder
import app.util.ByteStringDecoder

object PackageGroups {
    val enabledFlag = AtomicBoolean(true)
    val busyFlag = AtomicBoolean(false)
    val decodedName = ByteStringDecoder.decode(byteArrayOf(), 8)
    fun `groupByPackage`(packageNames: MutableList<String>, records: MutableList<PageRecord>): MutableMap<String, MutableList<PageRecord>> {
        val groups = mutableMapOf<String,MutableList<PageRecord>>()
        for (record in records) {
            // The first record seen for a key creates its group with an id-0 placeholder, so every
            // group holds one entry before real records are added.
            val group = groups.getOrPut(normalizedName(record)) { mutableListOf(PageRecord(0L, normalizedName(record), record.slug, 1, 0, StringDecoder.decode(byteArrayOf(), 78), StorageUtils2.getAppCachePath(normalizedName(record)), "", 1)) }
            val cachePath: String = StorageUtils2.getAppCachePath(normalizedName(record))
            val recordPath = RecordPaths.pathOf(record)
            // Records already stored at the app's cache path are not added again
            if (recordPath != null && recordPath.equals(cachePath, true)) continue
            group.add(record)
        }
        for (packageName in packageNames) {
            // Package names are checked against title keys, so a name equal to an existing title
            // leaves that group unchanged.
            if (groups.containsKey(packageName)) continue
            val context = AppComponentHolder.baseAppComponent.context()
            var title = ""
            try {
                title = context.packageManager.getPackageInfo(packageName, 0).applicationInfo.loadLabel(context.packageManager).toString()
            } catch (ex: PackageManager.NameNotFoundException) {
                // If the package is not found, the title stays empty and the group is still added.
                ex.printStackTrace()
            }
            groups[packageName] = mutableListOf(PageRecord(0L, packageName, title, 1, 0, ByteStringDecoder.decode(byteArrayOf(), 60), StorageUtils2.getAppCachePath(packageName), "", 1))
        }
        return groups
    }
    fun `normalizedName`(record: PageRecord): String {
        val title: String? = record.title
        // A null title, an empty title and the decoded value all map to the empty key, so such
        // records share one group.
        return if(null==title||title.length==0|| title == ByteStringDecoder.decode(byteArrayOf(), 174)) "" else title
    }
}
