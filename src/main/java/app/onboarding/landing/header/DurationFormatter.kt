/*
 * Turns a count into a duration string. formatDuration divides seconds by unitSize, then divides
 * by 60, 60 and 24 in turn, and returns at the first level that falls below one. formatDuration
 * reads only unitSize, not the other fields.
 */
package app.onboarding.landing.header

import androidx.lifecycle.MutableLiveData
import app.ui.base2.BaseViewModel

/**
 * 将 seconds / unitSize 的结果按 60、60、24 逐级换算后格式化为字符串。
 */
class DurationFormatter : BaseViewModel() {

    companion object {
        init {
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 166)
        }
    }

    @JvmField
    val baseUnit: Int = 2097152

    @JvmField
    val mediumLimit: Int = 2097152 * 150

    @JvmField
    val largeLimit: Int = 2097152 * 400

    @JvmField
    var unitSize: Long = 0

    @JvmField
    val durationLiveData = MutableLiveData<Long>()

    // 将数值换算后转换为格式化字符串
    fun formatDuration(seconds: Long): String {
        // A zero or negative unitSize returns early, so the division below never divides by zero.
        if (unitSize <= 0L) return ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 172)
        val value = seconds / unitSize
        if (value < 1) return o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 145)
        val minute = value / 60
        if (minute < 1) return o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.oOOOOooO(byteArrayOf(), 197, StringBuilder().append(value))
        val minutes = minute / 60
        if (minutes < 1) return o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.o0ooOO0(byteArrayOf(), 103, StringBuilder().append(minute))
        // Example: unitSize 1 and seconds 7200 give value 7200, minute 120, minutes 2 and hour 0,
        // so the result is built from minutes.
        val hour = minutes / 24
        if (hour < 1) return o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.o0ooOO0(byteArrayOf(), 67, StringBuilder().append(minutes))
        return hour.toString()
    }

}
