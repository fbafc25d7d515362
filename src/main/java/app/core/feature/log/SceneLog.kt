package app.core.feature.log

import app.lib.scenes.log.ScenesLog

/** The scene pages' debug log. */
object SceneLog {
    fun d(tag: String, message: String) = ScenesLog.logDebug(tag, message)
}
