package app.core.util

import app.common.io.file.size.format.SizeFormatter

/** A size as the clean run's page shows it: its number and, apart, its unit (through [SizeFormatter]). */
object FileUtils {
    fun formatSize(bytes: Long): String = SizeFormatter.instance.formatValue(bytes)

    /** Deletes the file or folder at [path] (the install pop-up's pending apk). */
    fun delete(path: String): Boolean = app.cache2.StorageUtils2.delete(path)

    /** The unit of [bytes]' size (the page shows it beside the number). */
    fun formatDuration(bytes: Long): String = SizeFormatter.instance.formatUnit(bytes)

    /** [formatDuration] under the name the report header calls. */
    fun formatUnit(bytes: Long): String = formatDuration(bytes)
}
