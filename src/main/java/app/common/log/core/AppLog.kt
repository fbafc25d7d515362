package app.common.log.core

import app.core.util.log.DownloadDelegate

/** The search's tagged log, written to the app's log ([DownloadDelegate]). */
object AppLog {

    @JvmStatic
    fun tag(tag: String): Printer = Printer(DownloadDelegate.tag(tag))

    class Printer(private val backend: DownloadDelegate.Backend) {
        fun e(throwable: Throwable, message: String) = backend.error(throwable, message)

        fun i(message: String) = backend.info(message)
    }
}
