package app.core.platform.base.report.client

/** The crash SDK's report call (a caught exception with a note), under the name CrashLogger uses. */
typealias ReportClient = com.monitor.sdk.crash.report.util.ErrorReporter
