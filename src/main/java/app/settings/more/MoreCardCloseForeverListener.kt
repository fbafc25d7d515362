/*
 * Handles clicks on a switch preference. It writes the switch's checked state into
 * PreferenceStore's key-value store, then logs one of two events chosen by that state.
 * SettingsMoreCardFragment attaches it to its switch.
 */
package app.settings.more

import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat

import app.cache.PreferenceStore

import app.logging.AppLogger
import app.strings.StringCipher

class MoreCardCloseForeverListener(val compat: SwitchPreferenceCompat) : Preference.OnPreferenceClickListener {

    // Stores the switch's new state and reports it; returning false keeps the default click handling.
    override fun onPreferenceClick(preference: Preference): Boolean {
        // Preference.performClick toggles the switch before calling this listener, so this is
        // already the post-click value.
        val isChecked = compat.isChecked
        PreferenceStore.getInstance().kv.encode(StringCipher.decode(byteArrayOf(), 34), isChecked)

        if (isChecked) {
            AppLogger.cache.logEvent(StringCipher.decode(byteArrayOf(), 1))
        } else {
            AppLogger.cache.logEvent(StringCipher.decode(byteArrayOf(), 232))
        }
        return false
    }
}
