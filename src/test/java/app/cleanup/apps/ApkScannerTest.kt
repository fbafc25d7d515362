/*
 * A built resources package is copied onto Robolectric's external storage as Download/app.apk. Its
 * path, length and the APK mime type are then passed to ApkScanner.buildItem. A text file gives
 * null both with size 0 and with its real length. Calling matches on an Item that lists the copied
 * file deletes the file from disk.
 */
package app.cleanup.apps

import android.os.Environment
import app.media.model2.Item
import app.media.model2.MediaItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * APK files on the phone: a package file found on storage becomes one group with its package name,
 * size and path. The app's own linked resources package (a real APK with its manifest) plays the file.
 */
@RunWith(RobolectricTestRunner::class)
class ApkScannerTest {
    /**
     * The file is looked up under the working directory's target folder first, then at a relative
     * build path; overwrite lets each test replace the copy left by an earlier one.
     */
    private fun apkOnStorage(): File {
        val built = File(System.getProperty("user.dir"), "target/resources.ap_").takeIf { it.exists() }
            ?: File("build/app/target/resources.ap_")
        val dst = File(Environment.getExternalStorageDirectory(), "Download/app.apk").apply { parentFile!!.mkdirs() }
        return built.copyTo(dst, overwrite = true)
    }

    @Test
    fun anApkFileBecomesAGroupWithItsPackageSizeAndPath() {
        val apk = apkOnStorage()
        val item = ApkScanner().buildItem("application/vnd.android.package-archive", apk.length(), apk.path)
        assertNotNull(item)
        // buildItem gives a group of type 8 whose size equals the single file's length.
        assertEquals(8, item!!.type)
        assertEquals(apk.length(), item.size)
        val file = item.items!!.single()
        assertEquals(apk.path, file.path)
        assertEquals(apk.length(), file.size)
        assertTrue(file.packageName!!.isNotEmpty())
        // The group's own path holds the package name read from the file, while the file path sits
        // on the group's only child.
        assertEquals(file.packageName, item.path)
    }

    @Test
    fun anEmptyOrUnreadableFileIsNoApk() {
        val junk = File(Environment.getExternalStorageDirectory(), "Download/broken.apk").apply { parentFile!!.mkdirs(); writeText("not a package") }
        // Neither a zero size nor a readable length with unparsable content produces a group.
        assertNull(ApkScanner().buildItem("", 0, junk.path))
        assertNull(ApkScanner().buildItem("", junk.length(), junk.path))
    }

    @Test
    fun cleaningAGroupDeletesItsFiles() {
        val apk = apkOnStorage()
        // matches returns true and the file is gone afterwards, so matching a group removes its
        // listed files.
        assertTrue(ApkScanner().matches(Item(items = listOf(MediaItem(path = apk.path)))))
        assertFalse(apk.exists())
    }
}
