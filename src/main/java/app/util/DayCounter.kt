/*
 * Counts the whole days elapsed since a millisecond timestamp, rounding up.
 */
package app.util

import kotlin.math.ceil

/**
 * Utils off days counter
 */
object DayCounter {

    init {
        ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 13)
        o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 45)
        o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 232)
    }

    /**
     * Calculates days since specified timestamp
     */
    @JvmStatic
    fun daysSince(timestamp: Long?): Int {
        timestamp ?: return 0
        val ts = System.currentTimeMillis()
        val day = 1000f * 60 * 60 * 24
        // Any partial day rounds up: a timestamp 36 hours back gives 1.5 and returns 2, one 1 ms
        // back returns 1, and one 12 hours ahead gives -0.5 and returns 0.
        return ceil((ts - timestamp).toDouble() / day).toInt()
    }

}
