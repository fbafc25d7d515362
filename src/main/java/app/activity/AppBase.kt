/*
 * Sets up per-process logging and debug state when the application starts, and records a process
 * tag. The subclass supplies a ServiceConfig through createCacheSource, and both
 * initProcessSupport and loadProcessName call it. initProcessSupport copies the config's enabled
 * flag into forcedDebug and DebugMarker. It then builds a log name from the current process name,
 * runs a Task and publishes it to DownloadDelegate. Last, it installs ErrorLogger so reported
 * errors reach that same log.
 */
package app.activity

import android.app.Application
import android.content.Context
import app.config.store.DebugMarker
import app.core.base.BaseDialogFragment
import app.core.util.log.DownloadDelegate
import app.core.util.log.Task
import app.core.util.process.ProcessUtils
import app.intent.HandlerProvider
import app.launch.intent2.ComponentHolder
import app.launch.intent2.ServiceConfig
import app.util.text.span.SpanHelper
import app.util.text.codec.strings.TextDecoder
import error.reporting.ErrorListener
import error.reporting.ErrorReporting
import app.text.StringDecoder
import java.util.concurrent.Callable

abstract class AppBase(application: Application) : BaseDialogFragment(application), HandlerProvider {

    /**
     * Forwards error reports to DownloadDelegate, replacing a null tag with a fixed decoded
     * string.
     */
    class ErrorLogger : ErrorListener {
        override fun onError(tag: String?, throwable: Exception?) {
            DownloadDelegate.logError(tag ?: TextDecoder.decode(byteArrayOf(), 254))
            DownloadDelegate.logException(throwable, TextDecoder.decode(byteArrayOf(), 170))
        }
    }

    var forcedDebug: Boolean = false

    var processName: String

    init {
        TextDecoder.decode(byteArrayOf(), 232)
        processName = ""
    }

    override fun initProcessSupport() {
        forcedDebug = createCacheSource().enabled
        // The Callable reads appContext only when DebugMarker asks for it, not when it is
        // registered here.
        val contextSource = Callable<Context> { appContext }
        DebugMarker.contextSource = contextSource
        DebugMarker.forceEnabled = forcedDebug
        val currentProcess = ProcessUtils.currentProcessName()
        // Text after ':' in the process name identifies a secondary process
        var processSuffix = ""
        if (currentProcess.isNotEmpty()) {
            val separator = currentProcess.indexOf(':')
            // For example, "pkg:remote" gives the suffix "remote". A name with no colon, or one
            // starting with ':', leaves the suffix empty, so only the base name is used.
            if (separator > 0) {
                processSuffix = currentProcess.substring(separator + 1)
            }
        }
        val baseName = StringDecoder.decode(byteArrayOf(), 134)
        val logName = if (processSuffix.isEmpty()) {
            baseName
        } else {
            // Secondary processes log under the base name combined with their suffix, so each
            // process gets its own log name.
            SpanHelper.appendDecoded(byteArrayOf(), 28, SpanHelper.builderOf(baseName), processSuffix)
        }
        val application = appContext
        val markerPresent = DebugMarker.isMarkerPresent()
        val previousName = DownloadDelegate.name
        val task = Task(application, logName, markerPresent)
        // The task runs before it is published. DownloadDelegate.name gets the base name without
        // the suffix.
        task.run()
        DownloadDelegate.task = task
        DownloadDelegate.name = baseName
        DownloadDelegate.log(TextDecoder.decode(byteArrayOf(), 210))
        ErrorReporting.listener = ErrorLogger()
    }

    override fun loadProcessName() {
        val config = createCacheSource()
        val holder = ComponentHolder.getInstance()
        holder.config = config
        // The cast throws if nameProvider returns something other than a String.
        holder.tag = config.nameProvider.call() as String
    }

    override fun onCreate() {
        StringDecoder.decode(byteArrayOf(), 1)
        super.onCreate()
    }

    override fun attachBaseContext(base: Context?) {
        StringDecoder.decode(byteArrayOf(), 25)
        super.attachBaseContext(base)
    }

    abstract fun createCacheSource(): ServiceConfig

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 53)
        }
    }
}
