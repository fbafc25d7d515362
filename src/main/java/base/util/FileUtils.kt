package base.util

/** Reaches the download log ([app.core.util.log.DownloadDelegate]) as `FileUtils.DownloadDelegate`. */
object FileUtils {
    val DownloadDelegate get() = app.core.util.log.DownloadDelegate
}
