package app.scenes.trigger.bat

import app.common.coroutines.await
import app.config.store.model.RemoteConfig
import app.scenes.countlimit.CountLimitRecorder
import app.store.db.StorageHolder
import app.core.util.log.DownloadDelegate
import app.strings.StringCipher
import app.text.cipher.ByteCipher
import app.util.text.span.SpanHelper
import app.text.StringDecoder
import app.uri.dispatch.NavigationException
import kotlin.math.abs

object BatEnv {
    private val batKeyPending = byteArrayOf().let { key ->
        ByteCipher.decodeInPlace(key, 223)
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
        suspend fun getLastShowTime(): Long {
            val key = batEnvLazy.value.repository.key
            return StorageHolder.instance.storage().read(key).await()?.lastShowTime ?: 0L
        }

        suspend fun setPendingCount(count: Int): Int {
            StorageHolder.instance.storage().save(batPendingCountKey, count).await()
            return count
        }
    }

    class PcStrategy {
        suspend fun getLastShowTime(): Long {
            val key = pcConfigLazy.value.repository.key
            return StorageHolder.instance.storage().read(key).await()?.lastShowTime ?: 0L
        }
    }

    private val batEnvLazy = lazy {
        CountLimitRecorder(BatConfig(), BatKeys(), DownloadDelegate.create(StringCipher.decode(byteArrayOf(), 24)))
    }
    private val pcConfigLazy = lazy {
        CountLimitRecorder(PcConfig(), PcKeys(), DownloadDelegate.create(StringDecoder.xorDecode(byteArrayOf(), 126)))
    }

    class BatConfig : CountLimitRecorder.DefaultRecorderConfig() {
        override val windowSeconds: Long
            get() = RemoteConfig.config?.preloadConfig?.emptyDelayA ?: 60L
        override val maxDailyCount: Int
            get() = 50
        override val key: String
            get() = ""
    }

    class PcConfig : CountLimitRecorder.DefaultRecorderConfig() {
        override val windowSeconds: Long
            get() = RemoteConfig.config?.preloadConfig?.emptyDelayB ?: 60L
        override val maxDailyCount: Int
            get() = 50
        override val key: String
            get() = ""
    }

    class BatKeys : CountLimitRecorder.SimpleCountRepository() {
        override val countKey: String
            get() = batKeyCount
        override val dailyCountKey: String
            get() = batKeyLastShow
        override val nextKey: String
            get() = batKeyPending
        override val previousTimeKey: String
            get() = batKeyInterval
    }

    class PcKeys : CountLimitRecorder.SimpleCountRepository() {
        override val countKey: String
            get() = pcKeyCount
        override val dailyCountKey: String
            get() = pcKeyLastShow
        override val nextKey: String
            get() = pcKeyPending
        override val previousTimeKey: String
            get() = pcKeyInterval
    }

    @Throws(NavigationException::class)
    suspend fun checkIntervalPassed() {
        val ttl = RemoteConfig.config?.preloadConfig?.keyTtl ?: 120L
        val intervalMs = ttl * 1000L
        val lastShowTime = batStrategy.getLastShowTime()
        if (abs(System.currentTimeMillis() - lastShowTime) < intervalMs) {
            val prefix = StringDecoder.xorDecode(byteArrayOf(), 22)
            val key = byteArrayOf()
            // Each byte is unchained by XOR with its predecessor, the first one with a fixed value
            for (index in 29 downTo 1) {
                key[index] = (key[index].toInt() xor key[index - 1].toInt()).toByte()
            }
            key[0] = (53 xor key[0].toInt()).toByte()
            throw NavigationException(1025,
                prefix + String(key, Charsets.UTF_8) + " " + intervalMs)
        }
        val pcLastShowTime = pcStrategy.getLastShowTime()
        if (abs(System.currentTimeMillis() - pcLastShowTime) < intervalMs) {
            val prefix = StringCipher.decode(byteArrayOf(), 79)
            val key = byteArrayOf()
            // Each byte is unchained by XOR with its predecessor, the first one with a fixed value
            for (index in 14 downTo 1) {
                key[index] = (key[index].toInt() xor key[index - 1].toInt()).toByte()
            }
            key[0] = (key[0].toInt() xor 210).toByte()
            throw NavigationException(1025,
                prefix + String(key, Charsets.UTF_8) + " " + intervalMs)
        }
    }
}
