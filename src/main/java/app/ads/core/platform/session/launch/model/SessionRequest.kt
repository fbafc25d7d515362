/*
 * Gives the ad session type, app.ads.session.AdSession, the name SessionRequest.
 */
package app.ads.core.platform.session.launch.model

typealias SessionRequest = app.ads.session.AdSession
