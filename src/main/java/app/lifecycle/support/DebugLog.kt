package app.lifecycle.support

/** The debug log (tag and message), under the name CrashLogger reaches it by in its own package. */
typealias DebugLog = app.log3.DebugLog
