/*
 * Forwards every Launcher call to a Launcher found through ServiceLocator, looking it up again on
 * each call. When none is found, launch and openFallback start the activity themselves, string
 * getters return empty, boolean checks return false and getSettings falls back to
 * ComponentRegistry.impl.
 */
package app.launch.intent2

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.uri.dispatch.ServiceLocator
import app.strings.StringTable

object DefaultLauncher : Launcher {

    /**
     * Yields null when the lookup yields null; a found service of another type makes the cast
     * throw ClassCastException.
     */
    fun delegate(): Launcher? =
        ServiceLocator.lookupService(StringTable.decode(byteArrayOf(), 123)) as Launcher?

    override fun dispatch(callback: LaunchCallback) {
        delegate()?.dispatch(callback)
    }

    override fun launch(context: Context, intent: Intent) {
        delegate()?.launch(context, intent) ?: run {
            // A non-Activity context needs NEW_TASK to start an activity; setFlags replaces any
            // flags the intent already had.
            intent.takeIf { context !is Activity }?.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun getVersion(): String = delegate()?.getVersion().orEmpty()

    override fun prepare(context: Context) {
        delegate()?.prepare(context)
    }

    override fun getSource(): String = delegate()?.getSource().orEmpty()

    override fun canHandle(activity: Activity): Boolean = delegate()?.canHandle(activity) == true

    override fun reset() {
        delegate()?.reset()
    }

    override fun register(callback: LaunchCallback) {
        delegate()?.register(callback)
    }

    override fun flush() {
        delegate()?.flush()
    }

    override fun openFallback(context: Context, intent: Intent) {
        delegate()?.openFallback(context, intent) ?: run {
            intent.takeIf { context !is Activity }?.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun getSettings(): ComponentRegistry =
        delegate()?.getSettings() ?: ComponentRegistry.impl

    override fun close() {
        delegate()?.close()
    }

    override fun isEnabled(): Boolean =
        delegate()?.isEnabled() == true
}
