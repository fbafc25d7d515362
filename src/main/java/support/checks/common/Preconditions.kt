package support.checks.common

import android.content.Context
import app.logging.AppLogger

/** Reports an event the caller names (the settings openers report the screen they open). */
object Preconditions {

    @JvmStatic
    fun logEvent(context: Context, name: String) {
        AppLogger.logEvent(name)
    }
}
