package app.base.android.core.util

/** The lock screens' and pop-ups' tagged log (app.lock.help.support.LockScreenRoute). */
object FileUtils {

    object DownloadDelegate {
        fun get(tag: String): Delegate = Delegate(tag)

        /** A log under one tag; a report is an info line. */
        class Delegate(tag: String) {
            private val backend = app.core.util.log.DownloadDelegate.Backend(tag)

            fun report(message: String) = backend.info(message)
        }
    }
}
