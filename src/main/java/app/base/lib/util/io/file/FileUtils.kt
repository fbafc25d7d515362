package app.base.lib.util.io.file

import app.core.util.log.DownloadDelegate

/** Opens a tagged log (TaHandle's limits write to it). */
object FileUtils {
    @JvmStatic
    fun open(tag: String): DownloadDelegate.Logger = DownloadDelegate.create(tag)
}
