/*
 * Handles taps on a switch: if the switch is on, the current epoch time in milliseconds is saved
 * through setVersionCode, otherwise 0 is saved, and an event is logged in both cases.
 */
package app.settings.ui

import androidx.preference.Preference
import androidx.preference.Preference.OnPreferenceClickListener
import androidx.preference.SwitchPreferenceCompat
import app.cache.PreferenceStore
import app.logging.AppLogger
import app.text.StringDecoder

/**
 * lsc_news_close_24h 开关的点击处理：开启时记录当前时间，关闭时清零
 */
class NewsCloseListener(val lscNewsClosePref: SwitchPreferenceCompat?) :
    OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        // A null switch reads as off, so the stored value is reset to 0.
        val isChecked = lscNewsClosePref?.isChecked ?: false
        if (isChecked) {
            PreferenceStore.instance.setVersionCode(System.currentTimeMillis())
            AppLogger.cache.logEvent(StringDecoder.decode(byteArrayOf(), 41))
        } else {
            PreferenceStore.instance.setVersionCode(0)
            AppLogger.cache.logEvent(StringDecoder.decode(byteArrayOf(), 219))
        }
        return false
    }
}
