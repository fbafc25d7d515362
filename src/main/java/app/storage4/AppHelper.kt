package app.storage4

import app.logging.AppLogger

/**
 * Reports that a splash action starts (app.splash.action's PermissionCheckAction and
 * RequestPermissionAction call [reportStart] before they open the scene host) to the app's event
 * log. One shared instance. The code gives no name for the event: [START_EVENT] is this class's.
 */
class AppHelper private constructor() {

    fun reportStart() = AppLogger.logEvent(START_EVENT)

    companion object {
        const val START_EVENT = "splash_action_start"

        @JvmStatic
        val shared = AppHelper()
    }
}
