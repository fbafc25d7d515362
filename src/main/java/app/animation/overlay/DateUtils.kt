/*
 * Formats dates with the device's default locale and checks whether a stored timestamp falls on a
 * calendar day other than today.
 */
package app.animation.overlay

import app.text.StringDecoder
import app.strings.StringCipher
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {

    // 类加载时解码的字符串
    init {
        StringCipher.decrypt(byteArrayOf(), 237)
        StringCipher.decrypt(byteArrayOf(), 167)
        StringCipher.decrypt(byteArrayOf(), 117)
        StringDecoder.decode(byteArrayOf(), 132)
        StringDecoder.decode(byteArrayOf(), 119)
    }

    @JvmStatic
    fun formatDate(date: Date, format: String): String {
        // A new formatter is built on each call, so no formatter instance is shared between calls.
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        return sdf.format(date)
    }

    @JvmStatic
    fun isDifferentDay(lastTimestamp: Long?): Boolean {
        if (lastTimestamp == null) return false
        val calendarNow = Calendar.getInstance()
        val calendarLast = Calendar.getInstance().apply { timeInMillis = lastTimestamp }
        // The year is compared too, so the same day-of-year in a different year still counts as a
        // different day.
        return calendarLast.get(Calendar.YEAR) != calendarNow.get(Calendar.YEAR)
                || calendarLast.get(Calendar.DAY_OF_YEAR) != calendarNow.get(Calendar.DAY_OF_YEAR)
    }
}
