package app.cache2

import android.os.Environment
import java.io.File

/** File helpers for putting media back into the public camera folder. */
object FileUtils3 {

    /** The public camera folder (DCIM) of the shared storage. */
    fun getDcimDirectory(): String =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath

    /** The last segment of [path], after the last '/' or '\'. */
    fun getFileName(path: String): String =
        path.substring(Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\')) + 1)

    /** Copies [source] to [target], making the target's folders; false when the source can't be read. */
    fun copyFile(source: String, target: String): Boolean {
        val from = File(source)
        if (!from.isFile) return false
        val to = File(target)
        to.parentFile?.mkdirs()
        from.inputStream().use { input -> to.outputStream().use { input.copyTo(it) } }
        return true
    }
}
