/*
 * formatValue and formatUnit both run scale on the same count, so a pair of calls always agrees on
 * the unit.
 */
package app.common.io.file.size.format

import java.util.Locale

/**
 * Formats byte counts for display as a number and a unit (1024-based): 512 is "512" "B",
 * 1536 is "1.5" "KB". [time] formats a duration in milliseconds as minutes and seconds.
 */
object SizeFormatter {

    private val UNITS = arrayOf("B", "KB", "MB", "GB", "TB")

    @JvmField
    val DEFAULT = SizeFormatter

    @JvmField
    val instance = SizeFormatter

    /**
     * Divides by 1024 while the value is at least 1024 and below TB. Negatives count as 0, so they
     * land on "B".
     */
    private fun scale(bytes: Long): Int {
        var value = bytes.coerceAtLeast(0L).toDouble()
        var unit = 0
        while (value >= 1024 && unit < UNITS.size - 1) {
            value /= 1024
            unit++
        }
        return unit
    }

    @JvmStatic
    fun formatValue(bytes: Long): String {
        val unit = scale(bytes)
        // Byte counts print whole. In the KB case, 1,048,575 B scales to about 1023.999 and prints
        // as "1024.0".
        if (unit == 0) return bytes.coerceAtLeast(0L).toString()
        var value = bytes.toDouble()
        repeat(unit) { value /= 1024 }
        return String.format(Locale.US, "%.1f", value)
    }

    @JvmStatic
    fun formatUnit(bytes: Long): String = UNITS[scale(bytes)]

    @JvmStatic
    fun formatSize(bytes: Long): String = formatValue(bytes)

    @JvmStatic
    fun formatSizeUnit(bytes: Long): String = formatUnit(bytes)

    @JvmStatic
    fun sizeValue(bytes: Long): String = formatValue(bytes)

    @JvmStatic
    fun sizeUnit(bytes: Long): String = formatUnit(bytes)

    /**
     * There is no space between the number and the unit, so 1536 gives "1.5KB".
     */
    @JvmStatic
    fun format(bytes: Long): String = formatValue(bytes) + formatUnit(bytes)

    @JvmStatic
    fun time(millis: Long): String {
        // Minutes are not capped at 59: 3,725,000 ms is 3725 s, which prints as "62:05".
        val seconds = millis.coerceAtLeast(0L) / 1000
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }
}
