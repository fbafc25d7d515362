/*
 * Checks PackageGroups.groupByPackage: each listed package gets its app cache folder as its first
 * rule, exactly once, followed by its own rules.
 */
package app.clean

import app.cache.entry.PageRecord
import app.cache2.StorageUtils2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The junk rules grouped by package before the leftover scan walks them. */
@RunWith(RobolectricTestRunner::class)
class PackageGroupsTest {
    /**
     * Every rule gets the label A app and zero size, and only the id, package and path vary.
     */
    private fun rule(id: Long, pkg: String, path: String) = PageRecord(id, pkg, "A app", 1, 2, "m", path, sizeBytes = 0)

    @Test
    fun eachPackageGetsItsCacheFolderOnceAndThenItsOwnRules() {
        val cache = StorageUtils2.getAppCachePath("com.a")
        val files = rule(6, "com.a", "a/files")
        // A rule for the cache path is passed in as well, yet the cache folder appears only once,
        // and first.
        val groups = PackageGroups.groupByPackage(mutableListOf("com.a"), mutableListOf(rule(5, "com.a", cache), files))

        val a = groups.getValue("com.a")
        assertEquals(listOf(cache, "a/files"), a.map { it.etag })
        assertEquals("A app", a[0].slug)
        assertEquals(files, a[1])
    }

    @Test
    fun aPackageWithoutRulesStillHasItsCacheFolderScanned() {
        val groups = PackageGroups.groupByPackage(mutableListOf("com.not.installed"), mutableListOf())
        val only = groups.getValue("com.not.installed").single()
        assertEquals(StorageUtils2.getAppCachePath("com.not.installed"), only.etag)
        // With no rule to take a label from, the label stays empty.
        assertEquals("", only.slug)
    }
}
