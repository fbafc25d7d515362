package app.base.util

/** The lock screens' and pop-ups' tagged log, under the name the help screen's parts import it. */
object FileUtils {
    object DownloadDelegate {
        fun record(tag: String, message: String) = app.base.android.core.util.FileUtils.DownloadDelegate.record(tag, message)

        fun enqueue(tag: String, message: String) = record(tag, message)
    }
}
