package app.core.util.log

import android.util.Log
import java.util.concurrent.locks.ReentrantReadWriteLock

/**
 * The app's log facade: messages go to android.util.Log under the process's log [name];
 * [Backend] is a log channel with its own tag (also called Token, Logger and TagLogger by the code),
 * and [lock] guards writes to the native log. [getInstance] is the file transfer's download
 * manager of a name ([Manager]).
 */
object DownloadDelegate {

    typealias Token = Backend

    typealias Logger = Backend

    typealias Channel = Backend

    typealias TagLogger = Backend

    typealias Messenger = Backend

    typealias Manager = app.lib.file.transfer.TransferManager

    /** The main thread's task runner, as app.launch.intent2's HolderSupplier obtains it. */
    typealias AnimationOverlay = runtime.thread.main.dispatch.handler.AnimationOverlay

    @JvmStatic
    fun obtainOverlay(): AnimationOverlay = AnimationOverlay.getInstance()

    @JvmStatic
    fun getInstance(name: String): Manager = app.lib.file.transfer.TransferManager

    @JvmField
    val lock = ReentrantReadWriteLock()

    @JvmStatic
    var name: String = ""

    /** The process's log, opened at start (AppBase). */
    @JvmStatic
    var task: Task? = null

    @JvmStatic
    fun createBackend(tag: String): Backend = Backend(tag)

    @JvmStatic
    fun create(tag: String): Backend = Backend(tag)

    @JvmStatic
    fun getLogger(tag: String): Backend = Backend(tag)

    @JvmStatic
    fun tag(tag: String): Backend = Backend(tag)

    @JvmStatic
    fun forName(tag: String): Backend = Backend(tag)

    @JvmStatic
    fun forTag(tag: String): Backend = Backend(tag)

    fun withTag(tag: String): Backend = Backend(tag)

    @JvmStatic
    fun log(message: String) {
        Log.i(name, message)
    }

    @JvmStatic
    fun write(message: String) {
        Log.i(name, message)
    }

    /** The name under which the feedback task writes [log]. */
    @JvmStatic
    fun print(message: String) = log(message)

    /** [log] under the name the platform's start (SdkImpl) calls. */
    @JvmStatic
    fun info(message: String) = log(message)

    @JvmStatic
    fun debug(message: String) {
        Log.d(name, message)
    }

    @JvmStatic
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }

    @JvmStatic
    fun logError(message: String) {
        Log.e(name, message)
    }

    @JvmStatic
    fun logError(throwable: Throwable, message: String) {
        Log.e(name, message, throwable)
    }

    @JvmStatic
    fun logException(throwable: Throwable?, message: String) {
        Log.e(name, message, throwable)
    }

    class Backend(val tag: String) {

        fun debug(message: String) {
            Log.d(tag, message)
        }

        fun d(message: String) = debug(message)

        fun info(message: String) {
            Log.i(tag, message)
        }

        fun warn(message: String) {
            Log.w(tag, message)
        }

        fun warning(message: String) = warn(message)

        fun logWarning(message: String) = warn(message)

        fun logError(message: String) = error(message)

        fun log(message: String) = info(message)

        fun print(message: String) = info(message)

        fun logEvent(message: String) = info(message)

        fun showMessage(message: String) = info(message)

        fun showError(message: String) = error(message)

        fun write(message: String) = info(message)

        fun error(message: String) {
            Log.e(tag, message)
        }

        fun error(throwable: Throwable, message: String) {
            Log.e(tag, message, throwable)
        }

        fun errorWithThrowable(throwable: Throwable, separator: String, logTag: String, message: String) {
            Log.e(tag, logTag + separator + message, throwable)
        }
    }
}
