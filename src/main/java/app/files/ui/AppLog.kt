/*
 * A static facade that forwards event names, with or without string parameters, to AppLogger;
 * component looks up a service through ComponentProvider on first access.
 */
package app.files.ui

import app.uri.dispatch.ServiceLocator as ComponentProvider
import app.logging.AppLogger
object AppLog {
    val component by lazy { ComponentProvider.lookupService<Any>(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 64)) }

    @JvmStatic
    fun log(key: String) {
        AppLogger.logEvent(key)
    }

    @JvmStatic
    fun logEvent(key: String, bundle: Map<String, String>) {
        AppLogger.logEventWithParams(key, bundle)
    }
}
