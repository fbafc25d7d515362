/*
 * Sends analytics events through AppLogger. Each method builds a parameter map with SpanHelper and
 * fills it with the event name plus a video id, or a tag and message, or nothing more, under keys
 * from OOOO0o.oO00oOO0 or StringCodec.decode. Some methods pass the map to
 * SpanHelper.trackWithParams. Others call AppLogger.logEventWithParams directly with a name key
 * and then clear the map. The methods share no mutable state, so they can be called in any order.
 */
package app.analytics.events

import android.content.Context
import app.strings.codec.StringCodec
import app.util.text.span.SpanHelper
import app.logging.AppLogger
import app.core.di.AppComponentHolder
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

object AnalyticsTracker {

    /**
     * Read from AppComponentHolder on each access, and not used by any method here.
     */
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.appContext()

    fun logEvent(eventName: String, videoId: String) {
        val params = SpanHelper.createMap(byteArrayOf(), 10, videoId)
        params[OOOO0o.oO00oOO0(byteArrayOf(), 51)] = eventName
        params[OOOO0o.oO00oOO0(byteArrayOf(), 128)] = videoId
        SpanHelper.trackWithParams(byteArrayOf(), 28, AppLogger, params)
    }

    fun logSessionEvent(eventName: String, videoId: String) {
        val params = SpanHelper.createMap(byteArrayOf(), 72, videoId)
        params[OOOO0o.oO00oOO0(byteArrayOf(), 194)] = eventName
        params[StringCodec.decode(byteArrayOf(), 25)] = videoId
        AppLogger.logEventWithParams(OOOO0o.oO00oOO0(byteArrayOf(), 49), params)
        // The map is emptied only after the logger call returns, and only on this direct-logging
        // path; the trackWithParams methods leave their maps filled.
        params.clear()
    }

    /**
     * This one-argument overload only forwards, so it logs exactly as logSingleEvent does.
     */
    fun logEvent(eventName: String) = logSingleEvent(eventName)

    fun logSingleEvent(eventName: String) {
        val params = SpanHelper.createSingleMap(byteArrayOf(), 133, eventName)
        params[StringCodec.decode(byteArrayOf(), 186)] = eventName
        AppLogger.logEventWithParams(OOOO0o.oO00oOO0(byteArrayOf(), 28), params)
        params.clear()
    }

    fun logTimedEvent(eventName: String, videoId: String) {
        val params = SpanHelper.createMap(byteArrayOf(), 220, videoId)
        params[OOOO0o.oO00oOO0(byteArrayOf(), 132)] = eventName
        params[OOOO0o.oO00oOO0(byteArrayOf(), 114)] = videoId
        AppLogger.logEventWithParams(OOOO0o.oO00oOO0(byteArrayOf(), 181), params)
        params.clear()
    }

    fun logActionEvent(eventName: String, videoId: String) {
        val params = SpanHelper.createMap(byteArrayOf(), 34, videoId)
        params[OOOO0o.oO00oOO0(byteArrayOf(), 78)] = eventName
        params[OOOO0o.oO00oOO0(byteArrayOf(), 10)] = videoId
        SpanHelper.trackWithParams(byteArrayOf(), 104, AppLogger, params)
    }

    /**
     * Stores a tag and message instead of an event name and video id, and passes the message to
     * createSingleMap.
     */
    fun logErrorEvent(tag: String, message: String) {
        val params = SpanHelper.createSingleMap(byteArrayOf(), 184, message)
        params[StringCodec.decode(byteArrayOf(), 234)] = tag
        params[StringCodec.decode(byteArrayOf(), 152)] = message
        SpanHelper.trackWithParams(byteArrayOf(), 139, AppLogger, params)
    }

}
