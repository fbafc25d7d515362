package app.files

import android.os.Environment
import app.files.ui.FileScanner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/**
 * The file scan under external storage: every file its (hidden, so empty) extension accepts, with
 * path, size and time; a file that is no APK has no package.
 */
@RunWith(RobolectricTestRunner::class)
class FileScannerTest {
    @Test
    fun listsTheFilesUnderExternalStorageWithTheirSizes() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val root = Environment.getExternalStorageDirectory()
        File(root, "Download/deep").mkdirs()
        val a = File(root, "Download/a.apk").apply { writeBytes(ByteArray(120)) }
        val b = File(root, "Download/deep/b.apk").apply { writeBytes(ByteArray(80)) }

        val found = FileScanner.scanFiles().associateBy { it.path }

        assertEquals(120L, found.getValue(a.path).size)
        assertEquals(80L, found.getValue(b.path).size)
        assertEquals(b.lastModified(), found.getValue(b.path).installTime)
        assertTrue(found.values.all { it.packageName == "" && it.icon == null })
    }

    @Test
    fun noMountedStorageNoFiles() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED)
        assertTrue(FileScanner.scanFiles().isEmpty())
    }
}
