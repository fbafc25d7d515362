/*
 * Gates an action on two separate cooldowns whose timestamps live in a key-value store. Each
 * channel pairs a CountLimitRecorder with a strategy: the recorder is built lazily from a config
 * (interval, daily limit) and a set of keys, and the strategy reads the record under that
 * recorder's daily key, taking its update time as the last show time. checkIntervalPassed checks
 * both last show times against one shared TTL from remote config, the bat channel first. It throws
 * on the first channel that is still inside that TTL.
 */
package app.scenes.trigger.bat

import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.awaitSingleOrNull
import app.config.store.model.RemoteConfig
import app.scenes.countlimit.CountLimitRecorder
import app.base.common.core.store.kv.impl.KeyValueStore
import app.core.util.log.DownloadDelegate
import app.strings.StringCipher
import app.util.text.codec.bytes.ByteDecoder
import app.util.text.span.SpanHelper
import app.text.StringDecoder
import app.uri.dispatch.NavigationException
import kotlin.math.abs

object BatEnv {
    /**
     * Each store key is decoded once, when the object is first initialized; the key classes below
     * read these fields every time a getter is called.
     */
    private val batKeyPending = byteArrayOf().let { key ->
        ByteDecoder.decodeInPlace(key, 223)
        String(key, Charsets.UTF_8)
    }
    private val batKeyLastShow = byteArrayOf().let { key -> SpanHelper.decodeWithKey(key, 207, key, Charsets.UTF_8) }
    private val batKeyCount = byteArrayOf().let { key -> SpanHelper.decodeWithKey(key, 155, key, Charsets.UTF_8) }
    private val batKeyInterval = byteArrayOf().let { key -> SpanHelper.decodeWithKey(key, 200, key, Charsets.UTF_8) }
    private val batPendingCountKey = byteArrayOf().let { key -> SpanHelper.decodeWithKey(key, 96, key, Charsets.UTF_8) }

    private val pcKeyPending = byteArrayOf().let { key -> SpanHelper.decodeWithKey(key, 43, key, Charsets.UTF_8) }
    private val pcKeyLastShow = byteArrayOf().let { key -> SpanHelper.decodeWithKey(key, 107, key, Charsets.UTF_8) }
    private val pcKeyCount = byteArrayOf().let { key -> SpanHelper.decodeWithKey(key, 229, key, Charsets.UTF_8) }
    private val pcKeyInterval = byteArrayOf().let { key -> SpanHelper.decodeWithKey(key, 180, key, Charsets.UTF_8) }

    private val batStrategy = BatStrategy()
    private val pcStrategy = PcStrategy()

    class BatStrategy {
        // When the record lookup yields null the last show time is 0, so the cooldown check treats
        // the channel as long past its interval.
        suspend fun getLastShowTime(): Long {
            val key = batEnvLazy.value.repository.getDailyKey()
            return KeyValueStore.getInstance().getRecord(key).awaitSingleOrNull()?.updateTime ?: 0L
        }

        suspend fun setPendingCount(count: Int): Int {
            KeyValueStore.getInstance().putInt(batPendingCountKey, count).await()
            return count
        }
    }

    class PcStrategy {
        suspend fun getLastShowTime(): Long {
            val key = pcConfigLazy.value.repository.getDailyKey()
            return KeyValueStore.getInstance().getRecord(key).awaitSingleOrNull()?.updateTime ?: 0L
        }
    }

    /**
     * Built on the first access to value, which happens inside getLastShowTime, so the recorder
     * and its delegate are only created when a check first runs.
     */
    private val batEnvLazy = lazy {
        CountLimitRecorder(BatConfig(), BatKeys(), DownloadDelegate.create(StringCipher.decode(byteArrayOf(), 24)))
    }
    private val pcConfigLazy = lazy {
        CountLimitRecorder(PcConfig(), PcKeys(), DownloadDelegate.create(StringDecoder.xorDecode(byteArrayOf(), 126)))
    }

    class BatConfig : CountLimitRecorder.DefaultRecorderConfig() {
        /**
         * Falls back to 60 seconds when remote config or its preload section is absent; PcConfig
         * does the same with its own field.
         */
        override fun getInstallIntervalSeconds(): Long =
            RemoteConfig.config?.preloadConfig?.emptyDelayA ?: 60L
        override fun getDailyLimit(): Int =
            50
        override fun getStrategyValue(): String =
            ""
    }

    class PcConfig : CountLimitRecorder.DefaultRecorderConfig() {
        override fun getInstallIntervalSeconds(): Long =
            RemoteConfig.config?.preloadConfig?.emptyDelayB ?: 60L
        override fun getDailyLimit(): Int =
            50
        override fun getStrategyValue(): String =
            ""
    }

    /**
     * Maps the recorder's four key roles onto the bat key strings; PcKeys maps them onto the pc
     * strings, so the two channels never share stored counters or times.
     */
    class BatKeys : CountLimitRecorder.SimpleCountRepository() {
        override fun getCheckCountKey(): String =
            batKeyCount
        override fun getDailyCountKey(): String =
            batKeyLastShow
        override fun getDisplayCountKey(): String =
            batKeyPending
        override fun getPreviousTimeKey(): String =
            batKeyInterval
    }

    class PcKeys : CountLimitRecorder.SimpleCountRepository() {
        override fun getCheckCountKey(): String =
            pcKeyCount
        override fun getDailyCountKey(): String =
            pcKeyLastShow
        override fun getDisplayCountKey(): String =
            pcKeyPending
        override fun getPreviousTimeKey(): String =
            pcKeyInterval
    }

    @Throws(NavigationException::class)
    suspend fun checkIntervalPassed() {
        // The TTL is in seconds with a fallback of 120, so by default the interval is 120000 ms.
        val ttl = RemoteConfig.config?.preloadConfig?.keyTtl ?: 120L
        val intervalMs = ttl * 1000L
        val lastShowTime = batStrategy.getLastShowTime()
        // Because of abs, a last show time in the future also blocks. For example, a show 30 s ago
        // gives 30000 < 120000, which throws code 1025 with the interval in the message.
        if (abs(System.currentTimeMillis() - lastShowTime) < intervalMs) {
            val prefix = StringDecoder.xorDecode(byteArrayOf(), 22)
            val key = byteArrayOf()
            ByteDecoder.decodeInPlace(key, 53)
            throw NavigationException(1025,
                prefix + String(key, Charsets.UTF_8) + " " + intervalMs)
        }
        // Only reached when the bat channel is clear; the pc channel is held to the same interval.
        val pcLastShowTime = pcStrategy.getLastShowTime()
        if (abs(System.currentTimeMillis() - pcLastShowTime) < intervalMs) {
            val prefix = StringCipher.decode(byteArrayOf(), 79)
            val key = byteArrayOf()
            ByteDecoder.decodeInPlace(key, 210)
            throw NavigationException(1025,
                prefix + String(key, Charsets.UTF_8) + " " + intervalMs)
        }
    }
}
