package app.base.android.core.util

/** The lock screens' and pop-ups' tagged log (app.lock.help.support.LockScreenRoute). */
object FileUtils {

    object DownloadDelegate {
        fun get(tag: String): Delegate = Delegate(tag)

        /** An info line under [tag]. */
        fun record(tag: String, message: String) = get(tag).report(message)

        /** A log under one tag; a report (log, write, track, record, setBody) is an info line. */
        class Delegate(tag: String) {
            private val backend = app.core.util.log.DownloadDelegate.Backend(tag)

            fun report(message: String) = backend.info(message)

            // The same info line under the names that the pop-ups' and lock screens' parts give it.
            fun log(message: String) = report(message)
            fun write(message: String) = report(message)
            fun track(message: String) = report(message)
            fun record(message: String) = report(message)
            fun setBody(message: String) = report(message)
        }
    }
}
