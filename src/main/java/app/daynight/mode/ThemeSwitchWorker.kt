/*
 * Compares a configured progress fraction against how far the current hour has run, and switches a
 * provider's enabled flag when the two disagree. run reads the current flag, works out the target
 * flag, calls setEnabled only on a mismatch and logs each step. getBackoffDelay returns the time
 * until the target point in this hour, or until the hour ends. shouldRetry stays true only while
 * the clamped fraction lies strictly between 0 and 1.
 */
package app.daynight.mode

import app.cache2.AppHolder
import app.cache2.PrefsNameHolder
import app.config.store.model.ConfigReader
import app.log.TagLogger
import app.singleton.EventBuilder
import app.util.ByteStringDecoder
import app.text.logging.format.LogTextBuilder
import app.ui.content.sink.BaseTask
import java.util.Calendar
import app.text.StringDecoder

class ThemeSwitchWorker : BaseTask() {

    companion object {
        // Runs the decoder once when the class is loaded; the result is not kept.
        init {
            ByteStringDecoder.decode(byteArrayOf(), 17)
        }
    }

    override suspend fun run(): Boolean {
        // If reading the flag throws, the flag is treated as disabled.
        val isEnabled = EventBuilder.getInstance().let {
            val context = AppHolder.context
            try {
                it.getProvider().isEnabled(context)
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
        val logger = PrefsNameHolder
        logger.logInfo(StringDecoder.decode(byteArrayOf(), 48), StringDecoder.decode(byteArrayOf(), 16) + isEnabled)

        val sunProgress = getSunProgress()

        // The fraction is turned into a point within the hour. For example, 0.5 becomes 1800
        // seconds, so at 20:00 past the hour (1200 seconds) shouldEnable is true, and at 40:00
        // past (2400 seconds) it is false.
        val progressSeconds = (sunProgress * 60 * 60).toInt()
        val currentOfDay = getCurrentMinuteOfDay()
        val shouldEnable = progressSeconds > currentOfDay

        val tag = ByteStringDecoder.decode(byteArrayOf(), 125)
        val builder = StringBuilder()
        LogTextBuilder.appendFlag(byteArrayOf(), 208, builder, isEnabled)
        logger.logInfo(tag, builder.append(ByteStringDecoder.decode(byteArrayOf(), 160)).append(shouldEnable).toString())

        var ret = false
        // Nothing is changed when the states already match, and ret stays false, so run returns
        // false both then and when setEnabled throws.
        if (isEnabled != shouldEnable) {
            ret = EventBuilder.getInstance().let {
                val context = AppHolder.context
                try {
                    it.getProvider().setEnabled(context, shouldEnable)
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
            }
            logger.logInfo(ByteStringDecoder.decode(byteArrayOf(), 191), StringDecoder.decode(byteArrayOf(), 226) + ret)
        }
        logger.logInfo(ByteStringDecoder.decode(byteArrayOf(), 90), ByteStringDecoder.decode(byteArrayOf(), 144) + ret)

        return ret
    }

    // Seconds elapsed in the current hour.
    fun getCurrentMinuteOfDay(): Int {
        val calendar = Calendar.getInstance()
        val minute = calendar[Calendar.MINUTE] * 60 + calendar[Calendar.SECOND]
        return minute
    }

    override fun getBackoffDelay(attempt: Int): Long {
        // This reads the raw config value without the clamping that getSunProgress applies.
        val float = ConfigReader.getFloat(0.0f, 1)
        val findTime = float
        val progress = float
        val sunProgressSeconds = findTime * 60 * 60
        val sunProgressSecondsInt = sunProgressSeconds.toInt()
        val currentMinuteOfDay = getCurrentMinuteOfDay()
        // For example, with 0.25 the target is 900 seconds. At 10:00 past the hour the delay is
        // 300 seconds, and at 20:00 past it is 3600 − 1200 = 2400 seconds, which waits for the
        // next hour.
        val nextTargetOfDay =
            if (sunProgressSecondsInt > currentMinuteOfDay) sunProgressSecondsInt - currentMinuteOfDay
            else (3600 - currentMinuteOfDay).toInt()

        val tag = ByteStringDecoder.decode(byteArrayOf(), 96)
        val builder = StringBuilder()
        builder.append(StringDecoder.decode(byteArrayOf(), 1))
        builder.append(progress)
        LogTextBuilder.appendInt(byteArrayOf(), 70, builder, sunProgressSecondsInt)
        LogTextBuilder.appendNumber(byteArrayOf(), 60, builder, currentMinuteOfDay)
        PrefsNameHolder.logInfo(tag, builder.append(StringDecoder.decode(byteArrayOf(), 202)).append(nextTargetOfDay).toString())
        // Converts seconds to milliseconds.
        return nextTargetOfDay * 1000L
    }

    fun getSunProgress(): Float {
        val sunriseSunsetProgress = ConfigReader.getFloat(0.0f, 1)
        return when {
            // Clamps the value to [0, 1], so a value out of range acts as an edge of the hour.
            sunriseSunsetProgress < 0 -> 0.0f
            sunriseSunsetProgress > 1 -> 1.0f
            else -> sunriseSunsetProgress
        }
    }

    /**
     * At exactly 0 or 1 the task stops retrying.
     */
    override fun shouldRetry() = getSunProgress().let { it > 0 && it < 1 }
}
