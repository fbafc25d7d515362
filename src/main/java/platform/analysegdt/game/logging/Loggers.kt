package platform.analysegdt.game.logging

import app.core.util.log.DownloadDelegate

/** The platform's log: each line goes to the app's log under its tag. */
class Loggers private constructor() {

    fun log(tag: String, message: String) {
        DownloadDelegate.createBackend(tag).info(message)
    }

    companion object {
        @JvmField
        val DEFAULT = Loggers()
    }
}
