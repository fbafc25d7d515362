package testing

import app.lifecycle.support.CrashLogger
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The app's crash handler (installed at the app's start) ends the process, which here is the
 * test JVM: in tests it hands the crash to the handler it replaced (robolectric.properties).
 */
@Implements(CrashLogger.UncaughtHandler::class)
class CrashHandlerShadow {
    @Implementation
    protected fun uncaughtException(thread: Thread, ex: Throwable) {
        CrashLogger.defaultHandler?.uncaughtException(thread, ex) ?: ex.printStackTrace()
    }
}
