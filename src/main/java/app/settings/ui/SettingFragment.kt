/*
 * Builds the settings screen from a preference resource and wires up two 24-hour switches and two
 * "more settings" checkboxes. Each switch's starting state comes from a long read from
 * kvPreferences, and on later taps its own listener stores a new time or 0. The two checkboxes
 * share this fragment's click handler, which opens a route chosen by the tapped key. Once the
 * activity exists, the activity title is set and an event is logged.
 */
package app.settings.ui

import android.os.Bundle
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.Preference.OnPreferenceClickListener
import androidx.preference.SwitchPreferenceCompat
import app.cache.PreferenceStore
import app.logging.AppLogger
import app.databinding3.CleanApkContinuation
import app.databinding3.NewsAdBinding
import app.network.sync.RouteNavigator
import app.text.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import java.util.concurrent.TimeUnit
import lib.preference.BasePreferenceFragment
import app.util.ByteStringDecoder

/**
 * Registered with ARouter under this path so it can be created by route.
 */
@Route(path = "/open/fragment/setting")
class SettingFragment : BasePreferenceFragment(),
    OnPreferenceClickListener {


    companion object {
        init {
            // 类加载时先调用一次字符串解码器
            StringDecoder.decode(byteArrayOf(), 128)
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(NewsAdBinding.open_settings)

        // 存储的时间戳距今不超过 24 小时时，开关显示为开启
        val keyLscNewsClose24h = getString(CleanApkContinuation.open_key_lsc_news_close_24h)
        val lscNewsClosePref = findPreference<SwitchPreferenceCompat>(keyLscNewsClose24h)
        // On means the stored time is within 86,400,000 ms of now in either direction. A missing
        // value reads as 0, which is decades old, so the switch starts off.
        lscNewsClosePref?.setChecked(
            Math.abs(System.currentTimeMillis() - PreferenceStore.instance.kvPreferences.decodeLong(StringDecoder.decode(byteArrayOf(), 142), 0L)) <= TimeUnit.HOURS.toMillis(24)
        )
        lscNewsClosePref?.onPreferenceClickListener = NewsCloseListener(lscNewsClosePref)

        val keyLscNewsMore = getString(CleanApkContinuation.open_key_lsc_news_more_settings)
        val lscNewsMorePref = findPreference<CheckBoxPreference>(keyLscNewsMore)
        // Both "more" checkboxes go to onPreferenceClick below, which tells them apart by key.
        lscNewsMorePref?.onPreferenceClickListener = this

        val keyCsClose24h = getString(CleanApkContinuation.open_key_cs_close_24h)
        val csClosePref = findPreference<SwitchPreferenceCompat>(keyCsClose24h)
        csClosePref?.setChecked(
            Math.abs(System.currentTimeMillis() - PreferenceStore.instance.kvPreferences.decodeLong(StringDecoder.decode(byteArrayOf(), 253), 0L)) <= TimeUnit.HOURS.toMillis(24)
        )
        csClosePref?.onPreferenceClickListener = CsCloseListener(csClosePref)

        val keyCsMore = getString(CleanApkContinuation.open_key_cs_more_settings)
        val csMorePref = findPreference<CheckBoxPreference>(keyCsMore)
        csMorePref?.onPreferenceClickListener = this
        
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.setTitle(StringDecoder.decode(byteArrayOf(), 153))
        AppLogger.cache.logEvent(ByteStringDecoder.decode(byteArrayOf(), 162))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        val key = preference.key
        if (key == getString(CleanApkContinuation.open_key_lsc_news_more_settings)) {
            // Navigation is skipped when the fragment is not attached to a context.
            context?.let { ctx ->
                RouteNavigator.navigateWithParam(ctx, ByteStringDecoder.decode(byteArrayOf(), 242), StringDecoder.decode(byteArrayOf(), 174))
            }
        } else if (key == getString(CleanApkContinuation.open_key_cs_more_settings)) {
            context?.let { ctx ->
                RouteNavigator.navigateWithParam(ctx, ByteStringDecoder.decode(byteArrayOf(), 229), StringDecoder.decode(byteArrayOf(), 225))
            }
        }
        // False leaves the click unconsumed for the base class's normal handling, and keys other
        // than the two checkboxes do nothing here.
        return false
    }




}
