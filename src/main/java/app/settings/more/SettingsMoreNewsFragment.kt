/*
 * Shows the news preference screen loaded from a resource, with one switch whose starting state
 * comes from a boolean in PreferenceStore. The switch sends its clicks to
 * MoreNewsCloseForeverListener, which stores the new state. The ARouter route string lets other
 * code open this fragment by path.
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

@Route(path = "/open/fragment/setting/more_lcs")
class SettingsMoreNewsFragment : ApkCleanupState() {

    private companion object {
        // Runs once when the class is loaded; the result is not kept.
        init {
            StringCipher.decode(byteArrayOf(), 232)
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(NewsAdBinding.open_settings_news_more)

        // If the resource holds no switch under this key, the safe call leaves the screen with no
        // listener attached.
        findPreference<SwitchPreferenceCompat>(getString(CleanApkContinuation.open_key_lsc_news_close_forever))?.apply {
            // Stays unchecked unless a stored value says otherwise.
            isChecked = PreferenceStore.getInstance().kv.decodeBool(StringDecoder.decode(byteArrayOf(), 194), false)
            onPreferenceClickListener = MoreNewsCloseForeverListener(this)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.title = StringDecoder.decode(byteArrayOf(), 66)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
