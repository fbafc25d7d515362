/*
 * Gives the tracking SDK's event reporter a name in this package.
 */
package app.common.stats.event

typealias EventReporter = com.tracking.sdk.event.EventReporter
