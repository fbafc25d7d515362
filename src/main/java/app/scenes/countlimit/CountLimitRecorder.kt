/*
 * Decides whether an item may be shown now, using either a time-interval rule or a count rule,
 * plus a wait after install and a daily cap, with the counters persisted through the key-value
 * store. CountLimitRecorder reads its rules from a RecorderConfig and its stored counters through
 * a CountRepository. checkDisplayThisTime picks one rule and, unless the caller only wants a
 * check, writes the updated counters back. isEnabledAfterInstall and isDailyShowCountAllow are
 * separate gates, and incDailyShowCount writes the daily counter that isDailyShowCountAllow reads.
 * SimpleCountRepository maps each counter to a store key, and DefaultRecorderConfig derives the
 * rule type and its parameters from one strategy string.
 */
package app.scenes.countlimit

import app.base.common.core.store.kv.KeyValueRecord
import app.base.common.core.store.kv.impl.KeyValueStore
import app.core.util.log.DownloadDelegate.Logger
import app.scenes.core.config.install.InstallTimeProvider
import app.config.store.model.RemoteConfig
import app.util.ByteStringDecoder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import java.util.Calendar

/**
 * 频控记录器：依据策略（计时/计数）判定当前是否允许展示，
 * 并维护每日展示次数、上次展示时间、判定次数等信息。
 */
class CountLimitRecorder(
    val config: RecorderConfig,
    val repository: CountRepository,
    val logger: Logger,
) {
    /**
     * 频控仓库：用于封装获取和更新持久化状态（时间、已显示次数、判定次数等）。
     */
    interface CountRepository {
        /** 获取上次展示的时间戳（ms） */
        suspend fun getPreviousDisplayTime(): Long
        /** 获取判定次数 */
        suspend fun getCheckCount(): Int
        /** 设置判定次数并返回新值 */
        suspend fun setCheckCount(count: Int): Int
        /** 设置上次展示时间并返回该值 */
        suspend fun setPreviousDisplayTime(time: Long): Long
        /** 获取已展示次数 */
        suspend fun getDisplayCount(): Int
        /** 设置已展示次数并返回新值 */
        suspend fun setDisplayCount(count: Int): Int
        /** 每日展示计数的存储 key */
        fun getDailyKey(): String
    }

    /**
     * 频控配置：策略类型、计数参数、安装后等待时长、每日上限等。
     */
    interface RecorderConfig {
        fun getStrategyType(): String     // 策略类型
        /**
         * Used only by the count rule: the first value is the minimum check count and the second
         * is the gap; a gap of 0 or less turns the divisibility test off.
         */
        fun getCountStrategy(): Pair<Int, Int> // 计数策略参数：(起始次数, 间隔次数)
        fun getInstallIntervalSeconds(): Long   // 安装后需等待的时长(秒)
        fun getDailyLimit(): Int             // 每日最大显示次数
        fun getStrategyValue(): String     // 原始策略配置值
    }

    /**
     * 按策略判定是否允许本次展示：
     * 策略类型匹配计时策略时按时间间隔判定，否则按次数判定。
     * @param checkDate 为 true 时只做判定，不更新计数与时间
     * @return 是否允许展示
     */
    suspend fun checkDisplayThisTime(checkDate: Boolean): Boolean {
        val strategy = config.getStrategyType()
        // Only one strategy-type value routes to the time rule; every other string, empty
        // included, falls through to the count rule.
        when (strategy) {
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 112) -> {
                return checkDisplayThisTimeTimeStrategy(checkDate)
            }
        }
        return checkDisplayThisTimeCountStrategy(checkDate)
    }

    /**
     * 计时策略：
     * - 间隔取自策略配置值（秒）；
     * - 距上次展示时间小于间隔时不允许；
     * - 允许时（非仅判定）累加展示次数并记录当前时间为上次展示时间。
     */
    suspend fun checkDisplayThisTimeTimeStrategy(checkDate: Boolean): Boolean {
        // The strategy value is read as seconds, so "30" gives 30000 ms; a non-numeric value gives
        // 0, and since nowDiff is never negative the interval test then never rejects.
        val interval = (config.getStrategyValue().toLongOrNull() ?: 0L) * 1000L
        val checkCount = repository.getCheckCount()
        // The check counter is bumped before the interval test, so attempts that are rejected
        // below are still counted unless checkDate is true.
        if (!checkDate) {
            repository.setCheckCount(checkCount + 1)
        }
        val lastTime = repository.getPreviousDisplayTime()
        val nowTime = System.currentTimeMillis()
        // With no stored time the repository gives 0, so nowDiff is the current epoch time in ms
        // and the first call passes. abs makes a stored time in the future count as elapsed
        // distance too.
        val nowDiff = Math.abs(nowTime - lastTime)

        when {
            // Example: with an interval of 30000 and a last display 10000 ms ago, the call returns
            // false and writes nothing beyond the check count.
            nowDiff < interval -> {
                val bs = byteArrayOf()
                logger.warn(StringBuilder().append(ByteStringDecoder.decode(bs, 96))
                    .append(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 24)).append(nowDiff)
                    .append(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 196)).append(interval)
                    .append(']').toString())
                return false
            }
        }

        // The logs report displayCount as it was before this call's increment.
        val displayCount = repository.getDisplayCount()
        if (!checkDate) {
            repository.setDisplayCount(displayCount + 1)
        }
        // The repository turns 0 into the current time (see setPreviousDisplayTime), so the next
        // interval is measured from this call.
        if (!checkDate) {
            // 传 0 表示记录当前时间
            repository.setPreviousDisplayTime(0L)
        }

        val builder = StringBuilder()
        val bs = byteArrayOf()
        builder.append(ByteStringDecoder.decode(bs, 177))
        builder.append(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 244))
        builder.append(nowDiff)
        builder.append(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 97))
        builder.append(interval)
        o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.o0000o0o(byteArrayOf(), 179, builder, checkCount)
        logger.info(builder.append(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 112))
            .append(displayCount).append(']').toString())
        return true
    }

    /**
     * 计数策略：
     * - 判定次数小于起始次数时不允许；
     * - 间隔次数 > 0 时，仅当已展示次数能被 (间隔次数 + 1) 整除时允许；
     * - 非仅判定时累加判定次数与展示次数。
     */
    suspend fun checkDisplayThisTimeCountStrategy(checkDate: Boolean): Boolean {
        val (min, max) = config.getCountStrategy()
        // haveShowTimes is the check count before this call, and its increment happens whether or
        // not the call is rejected below.
        val haveShowTimes = repository.getCheckCount()
        if (!checkDate) {
            repository.setCheckCount(haveShowTimes + 1)
        }
        val displayCount = repository.getDisplayCount()

        val builder = StringBuilder()
        builder.append(min)
        o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.OoooOoO(byteArrayOf(-124, -92), 168, builder, max)
        o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.o0000o0o(byteArrayOf(), 94, builder, haveShowTimes)
        logger.info(builder.append(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 44))
            .append(displayCount).append(']').toString())

        when {
            // Example: with min 3, calls whose prior check count is 0, 1 or 2 are rejected and
            // leave the display count untouched.
            haveShowTimes < min -> {
                val bs = byteArrayOf()
                logger.warn(StringBuilder().append(ByteStringDecoder.decode(bs, 146)).append(' ')
                    .append(min).append(':').append(haveShowTimes).toString())
                return false
            }
        }

        // The display count is incremented before the gap test, so calls rejected by that test
        // still advance it; the test itself uses the old value.
        if (!checkDate) {
            repository.setDisplayCount(displayCount + 1)
        }

        // Example with gap 2: old display counts 0, 3 and 6 pass while 1, 2, 4 and 5 fail, so
        // after the warm-up one call in every three is allowed.
        if (max > 0 && displayCount % (max + 1) != 0) {
            val bs = byteArrayOf()
            logger.warn(StringBuilder().append(ByteStringDecoder.decode(bs, 91)).append(' ')
                .append(max).append(':').append(displayCount).toString())
            return false
        }

        return true
    }

    /**
     * 安装后是否已超过配置的等待时长（秒）。
     * 未配置（<= 0）或读取安装时间出错时返回 true。
     */
    suspend fun isEnabledAfterInstall(): Boolean {
        val limitTime = config.getInstallIntervalSeconds()
        when {

            // A wait of zero or less disables this gate.
            limitTime <= 0 -> {
                val bs = byteArrayOf()
                logger.debug(ByteStringDecoder.decode(bs, 18))
                return true
            }
        }
        // The install time comes from an Rx source; onErrorReturnItem(true) turns any error into
        // an allow, so a failed read does not block display.
        val enabled = InstallTimeProvider.getInstallTime()
            .map { installTime ->
                val currentTimeMillis = System.currentTimeMillis()
                // Integer division truncates, so 119999 ms becomes 119 s. The test is strict, so
                // with a limit of 60 at least 61 whole seconds must have passed.
                val passedSeconds = Math.abs(currentTimeMillis - installTime) / 1000L
                val allow = passedSeconds > limitTime
                if (!allow) {
                    logger.debug(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 39) + limitTime
                            + o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 104) + passedSeconds)
                }
                allow
            }
            .onErrorReturnItem(true)
            .await()
        return enabled
    }

    /**
     * 每日展示计数加一。
     * @param firstTime 为 true 时从 0 开始累加
     */
    suspend fun incDailyShowCount(firstTime: Boolean): Unit {
        val day = repository.getDailyKey()
        // With firstTime the stored value is ignored and the count is written as 1; otherwise the
        // stored value, or 0 if absent, is incremented.
        var count = when {
            firstTime -> 0
            else -> {
                KeyValueStore.getInstance().getInt(day, 0).await()
            }
        }
        count += 1
        KeyValueStore.getInstance().putInt(day, count).await()
    }

    /**
     * 每日显示次数上限校验。
     * - maxDaily <= 0：不限制；
     * - key 为空：不限制；
     * - 计数不超过上限：允许；
     * - 超过上限但上次记录不在今天：异步清零计数并允许；
     * - 其它：不允许。
     */
    suspend fun isDailyShowCountAllow(): Boolean {
        val maxDaily = config.getDailyLimit()

        when {
            maxDaily <= 0 -> return true
        }

        val dailyKey = repository.getDailyKey()

        when {
            dailyKey.isEmpty() -> return true
        }
        // A missing record is replaced by an empty record so the reads below have a value; the
        // code treats a createTime of 0 as no stored count.
        val record = KeyValueStore.getInstance().getRecord(dailyKey)
            .defaultIfEmpty(KeyValueRecord(""))
            .await()

        val lastRecordTime = record.updateTime
        // 记录不存在时计数按 0 处理
        val dailyShowsCount = if (record.createTime != 0L) record.value else 0

        // The comparison is <=, so with a limit of 5 a stored count of 5 still passes, and only 6
        // or more moves on to the day check.
        if (dailyShowsCount <= maxDaily) {
            val bs = byteArrayOf()
            logger.info(StringBuilder().append(ByteStringDecoder.decode(bs, 221)).append(' ')
                .append(dailyShowsCount)
                .append(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 244))
                .append(maxDaily).toString())
            return true
        }

        when {
            // An update time below 1000 ms is treated as unset and allows display.
            lastRecordTime < 1000 -> return true
        }

        // 用最后一次记录时间判断是否是同一天
        val currentCalendar = Calendar.getInstance()
        val lastCalendar = Calendar.getInstance()

        currentCalendar.timeInMillis = System.currentTimeMillis()
        lastCalendar.timeInMillis = lastRecordTime

        // Only DAY_OF_YEAR is compared, each value taken in the default time zone that
        // Calendar.getInstance() uses.
        val currentDay = currentCalendar[Calendar.DAY_OF_YEAR]
        val lastDay = lastCalendar[Calendar.DAY_OF_YEAR]

        // 已跨天：清零计数
        val isStartDay = lastDay != currentDay
        when {
            isStartDay -> {
                // The reset is launched in GlobalScope and not awaited, so this call returns true
                // before the zero is stored.
                GlobalScope.launch {
                    KeyValueStore.getInstance().putInt(dailyKey, 0).await()
                    val bs = byteArrayOf()
                    logger.info(ByteStringDecoder.decode(bs, 196))
                }
                return true
            }
        }

        // Reached only when the same day is still running and the count is over the cap.
        val bs = byteArrayOf()
        logger.info(StringBuilder().append(ByteStringDecoder.decode(bs, 221)).append(' ')
            .append(dailyShowsCount)
            .append(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 213))
            .append(maxDaily).toString())
        return false
    }

    // === Default implementations for Repository/Config ===

    /**
     * 基于存储 key 的仓库默认实现基类。
     * - 判定次数、已展示次数、上次展示时间、每日计数各用一个 key；
     * - key 为空时读取返回 0，写入不生效并返回 0。
     */
    abstract class SimpleCountRepository : CountRepository {
        /** “已展示次数”的 key */
        abstract fun getDisplayCountKey(): String
        /** “上次展示时间”的 key（毫秒时间戳） */
        abstract fun getPreviousTimeKey(): String
        /** “每日展示计数”的 key */
        abstract fun getDailyCountKey(): String
        /** “判定次数”的 key */
        abstract fun getCheckCountKey(): String

        override suspend fun getPreviousDisplayTime(): Long {
            val timeKey = getPreviousTimeKey()

            // An empty key reads as 0, and the matching setters skip the store and return 0.
            if (timeKey.isEmpty()) return 0L
            return KeyValueStore.getInstance().getLong(getPreviousTimeKey(), 0L).await()
        }

        override suspend fun getCheckCount(): Int {
            val timeKey = getCheckCountKey()

            when {
                timeKey.isEmpty() -> return 0
            }

            // Both counts are read with the synchronous store call, but the writes differ:
            // setCheckCount uses putIntSync while setDisplayCount awaits putInt.
            return KeyValueStore.getIntSync(getCheckCountKey(), 0)
        }

        override suspend fun getDisplayCount(): Int {
            val timeKey = getDisplayCountKey()

            when {
                timeKey.isEmpty() -> return 0
            }

            return KeyValueStore.getIntSync(getDisplayCountKey(), 0)
        }

        override suspend fun setCheckCount(count: Int): Int {
            val timeKey = getCheckCountKey()

            when {
                timeKey.isEmpty() -> return 0
            }

            KeyValueStore.putIntSync(getCheckCountKey(), count)
            return count
        }

        override suspend fun setDisplayCount(count: Int): Int {
            val timeKey = getDisplayCountKey()

            when {
                timeKey.isEmpty() -> return 0
            }

            KeyValueStore.getInstance().putInt(getDisplayCountKey(), count).await()
            return count
        }

        override suspend fun setPreviousDisplayTime(time: Long): Long {
            val timeKey = getPreviousTimeKey()

            when {
                timeKey.isEmpty() -> return 0L
            }

            // A value of 0 or less stands for now, so setPreviousDisplayTime(0) stores and returns
            // System.currentTimeMillis().
            val lastTime = when {
                time <= 0 -> System.currentTimeMillis()
                else -> time
            }
            KeyValueStore.getInstance().putLong(getPreviousTimeKey(), lastTime).await()
            return lastTime
        }

        override fun getDailyKey(): String {
            // The daily key is passed through unchanged, and isDailyShowCountAllow treats an empty
            // one as no cap.
            return getDailyCountKey()
        }
    }

    /**
     * 默认配置基类：
     * - 策略类型由策略配置值推断：含 '#' 或为大于 0 的数字时各对应一种类型，结果按配置值缓存；
     * - 计数参数由策略配置值拆分出的前两项得到，缺失或无效时为 0；
     * - 安装后等待时长取远端配置，缺省 60 秒。
     */
    abstract class DefaultRecorderConfig : RecorderConfig {
        override fun getStrategyType(): String {
            val strategy = getStrategyValue()

            when {
                // The cache starts with an empty key, so an empty strategy value returns
                // ValueHolder's initial value without parsing.
                strategy == cache.key -> return cache.value
            }

            // Fallback type, returned for strategy strings that have no '#' and are not a positive
            // number; this result is not cached.
            var strategyKey = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 253)

            // The '#' test comes first, so a string containing '#' never reaches the numeric test.
            if (strategy.indexOf('#') != -1) {
                val countKey = o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 125)
                // 缓存
                cache.key = strategy
                cache.value = countKey
                return countKey
            }

            val num = strategy.toLongOrNull()

            when {
                // Example: "30" selects this type and is cached, while "0", "-5" or "abc" keep the
                // fallback.
                num != null && num > 0 -> {
                    strategyKey = o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 70)
                    // 缓存
                    cache.key = strategy
                    cache.value = strategyKey
                }
            }

            return strategyKey
        }

        override fun getCountStrategy(): Pair<Int, Int> {
            val dropoff: String = getStrategyValue()
            val split: List<String>? = if (dropoff.isEmpty()) null else dropoff.split(*charArrayOf())
            // Both values need at least two parts from the split; fewer parts, or a part that is
            // not an integer, gives 0.
            val min = if (split != null && split.size >= 2) split[0].toIntOrNull() ?: 0 else 0
            val max = if (split != null && split.size >= 2) split[1].toIntOrNull() ?: 0 else 0
            return Pair(min, max)
        }

        override fun getInstallIntervalSeconds(): Long {
            // 单位：秒
            val timer = RemoteConfig.config?.remoteConfig?.windowSeconds ?: 60L
            return timer
        }

        /**
         * 缓存辅助：记录当前策略配置值对应的解析结果，降低重复计算。
         */
        class ValueHolder {
            var key = ""
            var value = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 81)
        }

        /**
         * Each config instance has its own cache, which holds one strategy string and its derived
         * type.
         */
        val cache = ValueHolder()
    }
}
