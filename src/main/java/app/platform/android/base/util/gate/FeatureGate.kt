package app.platform.android.base.util.gate

import android.app.Application
import app.cache2.AppHolder

/**
 * Gates the SDK start-up modules to the app's main process: [current] names the process that
 * runs, and a gate is disabled in any process but the one named after the app's package.
 */
object FeatureGate {
    fun current(): String = Application.getProcessName()

    fun isDisabled(process: String): Boolean = process != AppHolder.application.packageName
}
