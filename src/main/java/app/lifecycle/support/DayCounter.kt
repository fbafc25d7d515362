/*
 * Computes how many calendar days lie between a given epoch-millisecond time and now, using the
 * default Calendar and time zone. daysSince is a second name that forwards to daysBetween, which
 * orders the two times, then either subtracts day-of-year values within one year or sums whole and
 * partial years across years.
 */
package app.lifecycle.support

import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import app.text.StringDecoder
import shared.text.codec.bytes.BytesDecoder

object DayCounter {

    init {
        // Decoded once when the class loads; the results are not kept.
        BytesDecoder.decode(byteArrayOf(), 237)
        StringDecoder.decode(byteArrayOf(), 116)
        StringDecoder.decode(byteArrayOf(), 86)
        BytesDecoder.decode(byteArrayOf(), 30)
        StringDecoder.decode(byteArrayOf(), 133)
        BytesDecoder.decode(byteArrayOf(), 87)
    }

    /**
     * Counts the calendar days between [fromDate] and the current time, in either order.
     */
    fun daysBetween(fromDate: Long): Int {

        var daysBetween = 0
        var fromDate = fromDate
        var toData = Date().time

        // Swaps so fromDate is never later than the current time, making the count the same for
        // past and future inputs.
        if (fromDate >= toData) {
            val temp = fromDate
            fromDate = toData
            toData = temp
        }

        val cal = Calendar.getInstance()
        cal.timeInMillis = fromDate
        val toCal = Calendar.getInstance()
        toCal.timeInMillis = toData

        val fromYear = cal.get(Calendar.YEAR)
        val toYear = toCal.get(Calendar.YEAR)
        // Across years: days left in the first year, whole years between, plus day-of-year in the
        // last. For 2023-12-30 (day 364) to 2024-01-02 (day 2): 365 - 364 + 2 = 3.
        if (toYear > fromYear) {
            val tempDay = cal.get(Calendar.DAY_OF_YEAR)
            val toDay = toCal.get(Calendar.DAY_OF_YEAR)
            var year = fromYear
            while (year <= toYear) {
                if (year == fromYear) {
                    if (GregorianCalendar().isLeapYear(fromYear)) {
                        // Days after the start date in its year, so the start day itself is not
                        // counted.
                        daysBetween += 366 - tempDay
                    } else {
                        daysBetween += 365 - tempDay
                    }
                } else if (year == toYear) {
                    // Counts up to and including the end date's day of year.
                    daysBetween += toDay
                } else {
                    if (GregorianCalendar().isLeapYear(year)) {
                        daysBetween += 366
                    } else {
                        daysBetween += 365
                    }
                }
                year++
            }

        } else if (toYear == fromYear) {
            val tempDay = cal.get(Calendar.DAY_OF_YEAR)
            val toDay = toCal.get(Calendar.DAY_OF_YEAR)
            // Counts calendar dates, not 24-hour spans: two times on the same date give 0 even
            // hours apart.
            daysBetween = toDay - tempDay
        }

        return daysBetween

    }

    /** [daysBetween] under the name the mine page's menu cache calls. */
    fun daysSince(time: Long): Int = daysBetween(time)
}
