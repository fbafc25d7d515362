/*
 * Handles taps on a switch: if the switch is on, the current epoch time in milliseconds is saved
 * through setLastRefresh, otherwise 0 is saved, and an event is logged either way.
 */
package app.settings.ui

import androidx.preference.Preference
import androidx.preference.Preference.OnPreferenceClickListener
import androidx.preference.SwitchPreferenceCompat
import app.cache.PreferenceStore
import app.logging.AppLogger
import app.text.StringDecoder

/**
 * cs_close_24h 开关的点击处理：开启时记录当前时间，关闭时清零
 */
class CsCloseListener(val csClosePref: SwitchPreferenceCompat?) : OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        val isChecked = csClosePref?.isChecked ?: false
        if (isChecked) {
            PreferenceStore.instance.setLastRefresh(System.currentTimeMillis())
            AppLogger.cache.logEvent(StringDecoder.decode(byteArrayOf(), 252))
        } else {
            PreferenceStore.instance.setLastRefresh(0)
            AppLogger.cache.logEvent(StringDecoder.decode(byteArrayOf(), 81))
        }
        // Returning false leaves the click unconsumed, so the preference's normal click handling
        // still runs.
        return false
    }
}
