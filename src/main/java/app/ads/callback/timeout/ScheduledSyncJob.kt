/*
 * Ties one ad load for a registry entry to a timer that starts when the object is built. start,
 * onTimeout and handleResponse each log elapsed time or state, then queue ActionKind events on the
 * main thread through the AdCallback base. A ready result goes to StateTransitions and is stored
 * in AdCache under the entry's value. reportStatus, logEvent and logError only write INFO lines
 * carrying this job's tag.
 */
package app.ads.callback.timeout

import app.sdk.ads.api.AdManager
import app.sdk.ads.api.AdError as AnimationHost
import app.sdk.ads.api.ReadyParam
import app.ads.common.loader.log.log
import app.ads.cache.AdCache
import app.config.StateTransitions
import app.ad.media.video.ActionKind
import app.ad.media.video.CacheEntry
import app.log.level.LogLevel
import app.schema.registry.Entry
import app.log.TagLogger
import app.util.text.span.SpanHelper
import app.util.ByteStringDecoder
import app.text.StringDecoder

open class ScheduledSyncJob(
    @JvmField val host: Entry,
    @JvmField val timeoutMillis: Long = 30_000
) : AdCallback(), AdManager.Listener {

    /**
     * Log tag is built by appending host.key and a closing ']' to a decoded prefix, so each line
     * names the entry it belongs to.
     */
    @JvmField
    val tag: String = SpanHelper.appendWithSuffix(
        StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 93)), host.key, ']'
    )

    init {
        // The countdown begins at construction, not at start(); with the default of 30_000 the
        // limit is 30 seconds from creation.
        startTimer(timeoutMillis)
    }

    override fun start() {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 227)).append(elapsedTime)
        LogLevel.INFO.log(tag, SpanHelper.appendDecoded(byteArrayOf(), 20, builder))
        // TIMEOUT is queued only if the callback has not finished, while LOADING is queued either
        // way; the timer is cancelled only after both dispatches.
        if (!isFinished()) {
            dispatchOnMainThread(ActionKind.TIMEOUT)
        }
        dispatchOnMainThread(ActionKind.LOADING)
        cancelTimer()
    }

    fun reportStatus() {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 184)).append(elapsedTime)
        LogLevel.INFO.log(tag, SpanHelper.appendDecoded(byteArrayOf(), 89, builder))
    }

    override fun onTimeout() {
        LogLevel.INFO.log(tag, ByteStringDecoder.decode(byteArrayOf(), 208))
        // Same order as start(): TIMEOUT, here with a message, then LOADING.
        dispatchOnMainThread(ActionKind.TIMEOUT, ByteStringDecoder.decode(byteArrayOf(), 129))
        dispatchOnMainThread(ActionKind.LOADING)
    }

    override fun handleResponse(result: ReadyParam?) {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 43)).append(state)
            .append(StringDecoder.decode(byteArrayOf(), 111)).append(elapsedTime)
        LogLevel.INFO.log(tag, SpanHelper.appendDecodedText(byteArrayOf(), 142, builder))
        result?.let { data ->
            if (StateTransitions.tryHandle(host)) {
                StateTransitions.dispatchState(data, ActionKind.READY)
                val cacheEntry = CacheEntry(entry = host, param = data)
                AdCache.instance.addEntry(host.value, cacheEntry)
            }
        }
        // RESPONSE is skipped only when all three flags hold; finished and timed out with loading
        // false still dispatches it.
        if (isFinished() && timedOut.get() && loading.get()) {
            return
        }
        dispatchOnMainThread(ActionKind.RESPONSE)
    }

    fun logEvent(animationHost: AnimationHost) {
        LogLevel.INFO.log(
            tag,
            ByteStringDecoder.decode(byteArrayOf(), 148) + animationHost.describe()
        )
    }

    override fun logError(result: ReadyParam?, animationHost: AnimationHost?) {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 144))
        // A null result logs a fixed marker in place of its fields; a null animationHost appends
        // the text null.
        LogLevel.INFO.log(
            tag,
            builder.append(
                if (result == null)
                    ByteStringDecoder.decode(byteArrayOf(), 61)
                else
                    StringDecoder.decode(byteArrayOf(), 41) + result.id +
                        StringDecoder.decode(byteArrayOf(), 43) + result.type +
                        ByteStringDecoder.decode(byteArrayOf(), 29) + result.status +
                        ByteStringDecoder.decode(byteArrayOf(), 183) + result.scope +
                        ByteStringDecoder.decode(byteArrayOf(), 141) + result.count +
                        ByteStringDecoder.decode(byteArrayOf(), 75) + result.extra
            )
                .append(ByteStringDecoder.decode(byteArrayOf(), 30)).append(animationHost?.describe()).toString()
        )
    }
}
