package app.core.common.event

/** The red-packet test's event report: the analytics SDK's EventReporter (a stand-in, see README). */
typealias EventReporter = com.tracking.sdk.event.EventReporter
