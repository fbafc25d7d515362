package app.lottery.util

import java.util.Calendar

object TimeUtils {
    // A saved state expires once its day is over: a missing time, or one from another day than today
    fun isExpired(timestamp: Long?): Boolean {
        if (timestamp == null) return true
        val then = Calendar.getInstance().apply { timeInMillis = timestamp }
        val now = Calendar.getInstance()
        return then.get(Calendar.YEAR) != now.get(Calendar.YEAR) ||
            then.get(Calendar.DAY_OF_YEAR) != now.get(Calendar.DAY_OF_YEAR)
    }
}
