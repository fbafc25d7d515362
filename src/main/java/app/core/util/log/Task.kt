package app.core.util.log

import android.content.Context
import android.util.Log

/**
 * The process's log (AppBase runs it at start and keeps it as [DownloadDelegate.task]): its [name]
 * for this process and whether the app's debug switch is on; running it opens the log.
 */
class Task(val context: Context, val name: String, val debug: Boolean) : Runnable {

    override fun run() {
        Log.i(name, "log opened, debug " + debug)
    }
}
