package app.dialog.trigger.ta

import app.util.text.codec.bytes.ByteDecoder
import app.base.lib.util.io.file.FileUtils
import app.base.lib.util.store.flag.SafeFlagStore
import app.config.store.ConfigChecker
import app.config.store.AppBootstrap
import app.util.text.codec.strings.TextDecoder
import app.scenes.countlimit.CountLimitRecorder
import app.text.StringDecoder
import app.uri.dispatch.NavigationException
import java.util.Calendar
import kotlin.math.abs
import kotlinx.coroutines.rx3.await

/**
 * TA 触发条件处理工具类
 */
object TaHandle {
    @JvmField
    val tag: String

    @JvmField
    val decodedText120: String

    @JvmField
    val decodedText198: String

    @JvmField
    val decodedText21: String

    // 上次触发时间的存储键
    @JvmField
    val lastTriggerKey: String

    /**
     * Each string is decoded in place from its byte array with its own key, then read as UTF-8.
     * Kotlin runs initializers and init blocks in textual order, so this block must stay above
     * KEY_LATEST_TIME, which copies lastTriggerKey.
     */
    init {
        val tagBytes = byteArrayOf()
        ByteDecoder.decodeInPlace(tagBytes, 251)
        tag = String(tagBytes, Charsets.UTF_8)
        val bytes120 = byteArrayOf()
        ByteDecoder.decodeInPlace(bytes120, 120)
        decodedText120 = String(bytes120, Charsets.UTF_8)
        val bytes198 = byteArrayOf()
        ByteDecoder.decodeInPlace(bytes198, 198)
        decodedText198 = String(bytes198, Charsets.UTF_8)
        val bytes21 = byteArrayOf()
        ByteDecoder.decodeInPlace(bytes21, 21)
        decodedText21 = String(bytes21, Charsets.UTF_8)
        val lastTriggerKeyBytes = byteArrayOf()
        ByteDecoder.decodeInPlace(lastTriggerKeyBytes, 31)
        lastTriggerKey = String(lastTriggerKeyBytes, Charsets.UTF_8)
    }

    /** The TA trigger's last event time: the cool-down's [lastTriggerKey]. */
    @JvmField
    val KEY_LATEST_TIME: String = lastTriggerKey

    /** The TA pop-up's count keys (TaDialogCountRepository; hidden). */
    @JvmField
    val KEY_DAILY_COUNT: String = StringDecoder.decode(byteArrayOf(), 41)

    @JvmField
    val KEY_DISPLAY_COUNT: String = StringDecoder.decode(byteArrayOf(), 42)

    @JvmField
    val KEY_PREVIOUS_TIME: String = StringDecoder.decode(byteArrayOf(), 43)

    @JvmField
    val KEY_COUNT: String = StringDecoder.decode(byteArrayOf(), 44)

    /**
     * Built once, on the first read of value. Kotlin's default lazy is synchronized, so concurrent
     * callers share one CountLimitRecorder. That recorder pairs the TA dialog config and trigger
     * defaults with a file opened under a decoded name.
     */
    @JvmField
    val configHolder = lazy {
        CountLimitRecorder(TaDialogConfig(), TriggerDefaults(), FileUtils.open(StringDecoder.decode(byteArrayOf(), 117)))
    }

    /**
     * 检查基础触发条件（时间窗口、模块开关、延迟、每日限制、冷却时间）
     */
    @Throws(NavigationException::class)
    suspend fun checkBaseCondition() {
        // 检查时间窗口
        if (!isTriggerAllowed()) {
            // The checks run in a fixed order, and the first failure throws its own code: 1021
            // window, 1018 switch, 1016 delay, 1015 daily and 1022 cool-down. Returning normally
            // means every check passed.
            val bytes = byteArrayOf()
            ByteDecoder.decodeInPlace(bytes, 234)
            throw NavigationException(1021, String(bytes, Charsets.UTF_8))
        }

        // 检查模块触发开关
        if (!(AppBootstrap.config?.preloadConfig?.isModelEnabled ?: false)) {
            // A missing config or preloadConfig counts as switched off, so the trigger is refused
            // until the flag is true.
            val bytes = byteArrayOf()
            ByteDecoder.decodeInPlace(bytes, 38)
            throw NavigationException(1018, String(bytes, Charsets.UTF_8))
        }

        // 检查延迟
        val isDelayRegisterFinish = isDelayPassed()
        // isDelayPassed suspends until its check resolves, so this method must be called from a
        // coroutine.
        if (!isDelayRegisterFinish) {
            val bytes = byteArrayOf()
            ByteDecoder.decodeInPlace(bytes, 76)
            throw NavigationException(1016, String(bytes, Charsets.UTF_8))
        }

        // 检查每日限制
        val dailyLimited = isDailyLimited()
        // The daily limit is checked before the cool-down, so a limited day reports 1015 even
        // inside the cool-down.
        if (!dailyLimited) {
            // 检查冷却时间
            val now = System.currentTimeMillis()
            // A missing stored time reads as 0, which puts any real clock far past the 5000 ms
            // gap. This method only reads the key and never writes it.
            val lastTriggerTime = SafeFlagStore.getLong(lastTriggerKey, 0L)
            if (now - lastTriggerTime < 5000L) {
                val bytes = byteArrayOf()
                ByteDecoder.decodeInPlace(bytes, 111)
                throw NavigationException(1022, String(bytes, Charsets.UTF_8))
            }
        } else {
            val bytes = byteArrayOf()
            ByteDecoder.decodeInPlace(bytes, 110)
            throw NavigationException(1015, String(bytes, Charsets.UTF_8))
        }
    }

    /**
     * 检查当前时间是否在配置的时间窗口内，配置缺失或无效时不限制
     */
    private fun isTriggerAllowed(): Boolean {
        val ipRange = AppBootstrap.config?.preloadConfig?.ipAddress ?: return true
        // Both bounds must split into exactly three parts on the decoded separator. Any other
        // count lifts the window.
        val ipTimes = ipRange.split(StringDecoder.decode(byteArrayOf(), 25)).takeIf { it.size == 3 } ?: return true

        // 解析 carrierText 作为时间段终点
        val timeRange = AppBootstrap.config?.preloadConfig?.carrierText ?: return true
        val timeTimes = timeRange.split(StringDecoder.decode(byteArrayOf(), 25)).takeIf { it.size == 3 } ?: return true

        // 起止配置相同则不限制
        if (ipRange == timeRange) return true

        return try {
            // 解析时间段起点（小时:分钟:秒）
            val ipHour = parseTimeValue(ipTimes[0])
            val ipMinute = parseTimeValue(ipTimes[1])
            val ipSecond = parseTimeValue(ipTimes[2])

            // 解析时间段终点（小时:分钟:秒）
            val timeStartHour = parseTimeValue(timeTimes[0])
            val timeStartMinute = parseTimeValue(timeTimes[1])
            val timeStartSecond = parseTimeValue(timeTimes[2])

            // 获取当前时间（小时:分钟:秒）
            val currentTime = Calendar.getInstance()
            val currentHour = currentTime.get(Calendar.HOUR_OF_DAY)
            val currentMinute = currentTime.get(Calendar.MINUTE)
            val currentSecond = currentTime.get(Calendar.SECOND)

            // 转换为 小时*10000 + 分钟*100 + 秒 的整数进行比较
            val currentTimeValue = currentHour * 10000 + currentMinute * 100 + currentSecond
            // Packing each time as hour*10000+minute*100+second keeps clock order. For example,
            // 08:30:00 gives 83000, 22:00:00 gives 220000 and 23:15:10 gives 231510. That last
            // value is above the end, so the call returns false. Both bounds are inclusive.
            val startTimeValue = ipHour * 10000 + ipMinute * 100 + ipSecond
            val endTimeValue = timeStartHour * 10000 + timeStartMinute * 100 + timeStartSecond

            // 检查当前时间是否在允许的时间段内
            !(startTimeValue > currentTimeValue || endTimeValue < currentTimeValue)
        } catch (e: Exception) {
            // A parse failure lets the trigger through rather than blocking it.
            true
        }
    }

    /**
     * 检查延迟是否通过
     */
    suspend fun isDelayPassed(): Boolean {
        val delayTime = AppBootstrap.config?.preloadConfig?.proxyDelay ?: -1L
        // A zero, negative or unset delay skips the wait. The decoded message is written to a
        // decoded log file before returning true.
        if (delayTime <= 0L) {
            val log = FileUtils.open(StringDecoder.decode(byteArrayOf(), 198))
            val bytes = byteArrayOf()
            ByteDecoder.decodeInPlace(bytes, 201)
            log.write(String(bytes, Charsets.UTF_8))
            return true
        }

        // ConfigChecker supplies the config load time in milliseconds. abs covers a load time
        // later than the clock, and the division truncates. With delayTime 30 and a load 30.9 s
        // ago, elapsedSeconds is 30, which is not greater than 30, so the check fails and logs
        // both numbers. An empty result counts as passed.
        return ConfigChecker.create()
            .map { configLoadTime ->
                val currentTime = System.currentTimeMillis()
                val elapsedSeconds = abs(currentTime - configLoadTime) / 1000
                (elapsedSeconds > delayTime).apply {
                    if (!this) {
                        val log = FileUtils.open(TextDecoder.decode(byteArrayOf(), 145))
                        val bytes = byteArrayOf()
                        ByteDecoder.decodeInPlace(bytes, 200)
                        log.write(
                            "${String(bytes, Charsets.UTF_8)}${TextDecoder.decode(byteArrayOf(), 187)}$delayTime" +
                                "${StringDecoder.decode(byteArrayOf(), 8)}$elapsedSeconds]"
                        )
                    }
                }
            }
            .defaultIfEmpty(true)
            .await()
    }

    /**
     * 检查每日限制
     */
    suspend fun isDailyLimited(): Boolean {
        // The result is inverted so that true means today's show count is used up. The first call
        // here builds configHolder.
        val canShow = configHolder.value.isDailyShowCountAllow()
        return !canShow
    }

    /**
     * 解析时间字符串：包含指定标记时先去掉首个对应片段，再转换为数字
     * @param timeStr 时间字符串
     * @return 数字部分，转换失败返回 0
     */
    fun parseTimeValue(timeStr: String): Int {
        var str = timeStr
        // When the decoded marker is present, only the first occurrence of a second decoded string
        // is removed. toInt accepts a sign and leading zeros, so "07" gives 7, while spaces or
        // leftover text give 0.
        if (StringDecoder.decode(byteArrayOf(8), 56) in str) {
            str = str.replaceFirst(StringDecoder.decode(byteArrayOf(), 199), "")
        }
        return try {
            str.toInt()
        } catch (e: NumberFormatException) {
            0
        }
    }
}
