/*
 * Contract for starting activities and handling launch callbacks, implemented by DefaultLauncher
 * through delegation.
 */
package app.launch.intent2

import android.app.Activity
import android.content.Context
import android.content.Intent

interface Launcher {

    fun dispatch(callback: LaunchCallback)

    fun launch(context: Context, intent: Intent)

    fun getVersion(): String

    fun prepare(context: Context)

    /**
     * Nullable here, though DefaultLauncher converts null into an empty string, as it does for
     * getVersion.
     */
    fun getSource(): String?

    fun canHandle(activity: Activity): Boolean

    fun reset()

    fun register(callback: LaunchCallback)

    fun flush()

    fun openFallback(context: Context, intent: Intent)

    fun getSettings(): ComponentRegistry?

    fun close()

    fun isEnabled(): Boolean
}
