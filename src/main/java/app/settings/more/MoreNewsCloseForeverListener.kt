/*
 * Handles clicks on the news switch preference. It saves the switch's checked state to
 * PreferenceStore's key-value store and logs a separate event for the checked and unchecked cases.
 * SettingsMoreNewsFragment attaches it to its switch.
 */
package app.settings.more

import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat

import app.cache.PreferenceStore

import app.logging.AppLogger
import app.text.StringDecoder

import app.strings.StringCipher

class MoreNewsCloseForeverListener(val compat: SwitchPreferenceCompat) : Preference.OnPreferenceClickListener {

    // Stores the switch's new state and reports it; returning false keeps the default click handling.
    override fun onPreferenceClick(preference: Preference): Boolean {
        // The switch toggles itself before this listener runs, so this reads the value after the
        // click.
        val isChecked = compat.isChecked
        PreferenceStore.getInstance().kv.encode(StringDecoder.decode(byteArrayOf(), 13), isChecked)

        if (isChecked) {
            AppLogger.cache.logEvent(StringCipher.decode(byteArrayOf(), 78))
        } else {
            AppLogger.cache.logEvent(StringDecoder.decode(byteArrayOf(), 4))
        }
        return false
    }
}
