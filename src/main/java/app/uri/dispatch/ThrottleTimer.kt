package app.uri.dispatch

import android.os.SystemClock

/**
 * ThrottleTimer.
 */
class ThrottleTimer {

    @JvmField
    var lastTimestamp: Long = 0

    /**
     * Mark now.
     */
    fun markNow(): Long {
        lastTimestamp = SystemClock.elapsedRealtime()
        return lastTimestamp
    }

    /**
     * Calculates the elapsed time from mark, or -1 if never marked.
     */
    fun elapsedSinceMark(): Long {
        if (lastTimestamp == 0L) {
            return -1
        }

        val currentTimestamp = SystemClock.elapsedRealtime()
        return Math.abs(lastTimestamp - currentTimestamp)
    }

    /**
     * Attempts to acquire this timer.
     *
     * @param        timeout       the minimum time between two marks.
     * @return    -1 if the last mark is within [timeout]; otherwise marks now and
     *            returns the time elapsed since the previous mark (0 if there was none).
     */
    fun tryAcquire(timeout: Long): Long {
        val elapsedNanos = elapsedSinceMark()
        if (elapsedNanos != -1L && elapsedNanos <= timeout) {
            return -1
        }

        markNow()
        return Math.max(elapsedNanos, 0)
    }
}
