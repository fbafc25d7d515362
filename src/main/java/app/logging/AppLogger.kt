/*
 * Sends app events to registered trackers and writes log lines, by level, to a backend from
 * DownloadDelegate that is built on first use. Event calls end in logEvent or logEventWithParams,
 * whether they come through an instance or through the companion's many aliases. Those two methods
 * pass each call to every tracker in the order the trackers were registered. Log calls end in the
 * four-argument log, which joins the tag, a decoded string and the message, then picks a backend
 * method by level. The companion holds one shared instance that every alias points at, plus an app
 * key that init sets.
 */
package app.logging

import app.core.util.log.DownloadDelegate
import app.log.LogSink
import app.uri.dispatch.Tracker
import app.util.ByteStringDecoder
import app.text.StringDecoder
import com.tencent.mars.xlog.Log
import kotlin.concurrent.read

/**
 * Log sink that forwards each message to a named backend by level;
 * verbose messages are written to Tencent xlog under the backend's shared read lock.
 * It is also the app's event log: events go to every [Tracker] registered with it.
 */
class AppLogger : LogSink, Tracker {

    /**
     * A copy-on-write list: dispatch walks a snapshot, so a tracker registered while an event is
     * being delivered receives only later events.
     */
    private val trackers = java.util.concurrent.CopyOnWriteArrayList<Tracker>()

    /**
     * There is no duplicate check, so a tracker registered twice receives every event twice.
     */
    fun register(tracker: Tracker) {
        trackers.add(tracker)
    }

    override fun logEvent(name: String) {
        trackers.forEach { it.logEvent(name) }
    }

    override fun logEventWithParams(name: String, params: Map<String, String>) {
        trackers.forEach { it.logEventWithParams(name, params) }
    }

    fun track(name: String, params: Map<String, String>) = logEventWithParams(name, params)

    /**
     * Logs at level 4 under the AppLogger tag, which ends in backend.info.
     */
    fun log(message: String) {
        log(4, TAG, message, null)
    }

    /**
     * Built on the first log call at any level; every later call reuses the same backend.
     */
    val backend: DownloadDelegate.Backend by lazy { DownloadDelegate.createBackend(ByteStringDecoder.decode(byteArrayOf(), 52)) }

    /**
     * Any level outside 2 to 6, such as 1 or 7, takes the final branch and is logged through
     * backend.info.
     */
    override fun log(
        level: Int,
        tag: String,
        message: String,
        throwable: Throwable?,
    ) {
        // Levels follow android.util.Log priorities (2 = VERBOSE ... 6 = ERROR).
        when (level) {
            // Verbose is the only level that skips the backend's own methods. It writes through
            // xlog with the backend's tag while holding the read side of DownloadDelegate.lock, so
            // it can run alongside other readers but waits while a writer holds the lock.
            2 -> {
                val verboseBackend = backend
                val verboseMessage = StringBuilder().append(tag)
                    .append(ByteStringDecoder.decode(byteArrayOf(), 133))
                    .append(message)
                    .toString()
                DownloadDelegate.lock.read {
                    Log.v(verboseBackend.tag, verboseMessage)
                }
            }
            // Levels 3 to 5 build the same tag, decoded string, message line, with a different
            // decoded string for each level; for example, log(5, "Net", "timeout", null) calls
            // backend.warn with "Net", that level's string and "timeout" joined.
            3 -> backend.debug(
                StringBuilder().append(tag)
                    .append(ByteStringDecoder.decode(byteArrayOf(), 199))
                    .append(message)
                    .toString()
            )
            4 -> backend.info(
                StringBuilder().append(tag)
                    .append(ByteStringDecoder.decode(byteArrayOf(), 191))
                    .append(message)
                    .toString()
            )
            5 -> backend.warn(
                StringBuilder().append(tag)
                    .append(ByteStringDecoder.decode(byteArrayOf(), 244))
                    .append(message)
                    .toString()
            )
            6 -> {
                // Without a throwable, the error is logged as one joined string; with one, the tag
                // and message go to errorWithThrowable as separate arguments.
                if (throwable == null) {
                    backend.error(
                        StringBuilder().append(tag)
                            .append(ByteStringDecoder.decode(byteArrayOf(), 109))
                            .append(message)
                            .toString()
                    )
                } else {
                    backend.errorWithThrowable(throwable, StringDecoder.decode(byteArrayOf(), 237), tag, message)
                }
            }
            else -> backend.info(
                StringBuilder().append(tag)
                    .append(StringDecoder.decode(byteArrayOf(), 199))
                    .append(message)
                    .toString()
            )
        }
    }

    /**
     * Every field and static function routes to the single DEFAULT instance, so trackers
     * registered through any alias see events sent through any other.
     */
    companion object {
        private const val TAG = "AppLogger"

        @JvmField
        val DEFAULT = AppLogger()

        @JvmField
        val INSTANCE = DEFAULT

        @JvmField
        val instance = DEFAULT

        @JvmField
        val cache = DEFAULT

        @JvmField
        val tracker = DEFAULT

        @JvmStatic
        fun getInstance(): AppLogger = DEFAULT

        fun logEvent(name: String) = DEFAULT.logEvent(name)

        fun report(name: String) = DEFAULT.logEvent(name)

        /** An event with the screen's route (its [app.ads.config.Route2.path]). */
        fun logEventWithRoute(name: String, route: Map<String, String>) = DEFAULT.logEventWithParams(name, route)

        fun logEvent(name: String, params: Map<String, String>) = DEFAULT.logEventWithParams(name, params)

        fun logEventWithParams(name: String, params: Map<String, String>) = DEFAULT.logEventWithParams(name, params)

        /** An event whose missing values go as empty strings. */
        fun trackEvent(name: String, params: Map<String, String?>) =
            DEFAULT.logEventWithParams(name, params.mapValues { it.value.orEmpty() })

        fun track(name: String) = DEFAULT.logEvent(name)

        fun track(name: String, params: Map<String, String>) = DEFAULT.track(name, params)

        fun onEvent(name: String) = DEFAULT.logEvent(name)

        fun onEvent(name: String, params: Map<String, String>) = DEFAULT.logEventWithParams(name, params)

        fun log(message: String) = DEFAULT.log(message)

        fun logInfo(message: String) = DEFAULT.log(message)

        fun info(message: String) = DEFAULT.log(message)

        /**
         * d logs at level 3; e logs at level 6 with no throwable, so it always takes the
         * joined-string error path and never reaches errorWithThrowable.
         */
        fun d(message: String) = DEFAULT.log(3, TAG, message, null)

        fun d(tag: String, message: String) = DEFAULT.log(3, tag, message, null)

        fun e(message: String) = DEFAULT.log(6, TAG, message, null)

        /** The app key the event log was started with (the platform's start, SdkImpl.init). */
        @Volatile
        var appKey: String = ""
            private set

        /**
         * Each call replaces the earlier key, and the volatile field makes the new value visible
         * to other threads.
         */
        fun init(appKey: String) {
            this.appKey = appKey
        }
    }
}
