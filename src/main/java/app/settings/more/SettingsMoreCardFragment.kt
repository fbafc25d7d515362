/*
 * Shows a preference screen loaded from a resource, with one switch whose starting state comes
 * from a boolean in PreferenceStore. The switch hands its clicks to MoreCardCloseForeverListener,
 * which writes the new state back. The ARouter path lets other code open this fragment by its
 * route string.
 */
package app.settings.more

import android.os.Bundle

import androidx.preference.SwitchPreferenceCompat

import com.alibaba.android.arouter.facade.annotation.Route

import app.databinding3.NewsAdBinding
import app.databinding3.CleanApkContinuation

import common.preference.ApkCleanupState

import app.text.StringDecoder

import app.strings.StringCipher

import app.cache.PreferenceStore

@Route(path = "/open/fragment/setting/more_card")
class SettingsMoreCardFragment : ApkCleanupState() {

    private companion object {
        // Runs once when the class is loaded; the result is not kept.
        init {
            StringDecoder.decode(byteArrayOf(), 105)
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(NewsAdBinding.open_settings_cs_more)

        // The safe call skips all setup when the loaded resource has no switch under this key.
        findPreference<SwitchPreferenceCompat>(getString(CleanApkContinuation.open_key_cs_close_forever))?.apply {
            // Falls back to false when nothing is stored yet.
            isChecked = PreferenceStore.getInstance().kv.decodeBool(StringCipher.decode(byteArrayOf(), 108), false)
            onPreferenceClickListener = MoreCardCloseForeverListener(this)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.title = StringCipher.decode(byteArrayOf(), 80)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
