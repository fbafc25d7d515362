package app.base.core.ui.util.event

/** The web page's event report: the analytics SDK's EventReporter (a stand-in, see README). */
typealias EventReporter = com.tracking.sdk.event.EventReporter
