package app.ad.log

import app.core.util.log.DownloadDelegate

/** The ad pages' logger: the app's log. */
object LogProvider {

    @JvmStatic
    fun getLogger(): DownloadDelegate = DownloadDelegate
}
