/*
 * Stores a usage history as JSON in shared preferences and builds ConfigState entries from numeric
 * function types. Loading returns null when nothing is stored or the JSON cannot be parsed. Saving
 * writes an empty string when serialization fails. createConfig picks an icon resource per type
 * code and uses the phone-speed icon for any unlisted code.
 */
package app.func.data

import app.core.di.AppComponentHolder
import app.content.ConfigState
import app.cleanup.databinding2.FuncIcons
import app.cache22.PrefsUtil
import app.util.ByteStringDecoder
import com.google.gson.Gson
import app.text.StringDecoder

class FuncConfigStore {
    /**
     * 加载使用历史
     */
    fun loadUsageHistory(): UsageHistory? {
        val context = AppComponentHolder.baseAppComponent.application()
        // A missing key falls back to the empty default, which the next check treats as no
        // history.
        val json = PrefsUtil.getPreferences(context)
            .getString(StringDecoder.decode(byteArrayOf(), 234), "")!!
        if (json.isNotEmpty()) {
            // The anonymous TypeToken subclass captures the generic target type for Gson.
            val type = object : com.google.gson.reflect.TypeToken<UsageHistory>() {}.type
            try {
                return Gson().fromJson<UsageHistory>(json, type)
            } catch (e: Exception) {
                e.printStackTrace()
                // Unparsable JSON is reported the same way as absent history, so callers start
                // from scratch.
                return null
            }
        }
        return null
    }

    /**
     * 保存使用历史
     */
    fun saveUsageHistory(history: UsageHistory) {
        val json = try {
            Gson().toJson(history)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        val context = AppComponentHolder.baseAppComponent.application()
        val editor = PrefsUtil.getPreferences(context).edit()
        // If serialization failed, an empty string is written, and loadUsageHistory later reads
        // that as no history.
        editor.putString(ByteStringDecoder.decode(byteArrayOf(), 69), json ?: "")
        PrefsUtil.EditorCompat.persist(editor)
    }

    /**
     * 根据类型创建配置状态
     */
    fun createConfig(type: Int, showAd: Boolean, showPremium: Boolean, order: Int): ConfigState {
        // Some codes share an icon: 3 and 21 both give the wechat icon, and 1 and 27 both give
        // phone speed. Gaps such as 5 or 9 reach else.
        val iconRes = when (type) {
            1 -> FuncIcons.ic_func_phone_speed
            2 -> FuncIcons.ic_func_cool_down
            3 -> FuncIcons.ic_func_wechat
            4 -> FuncIcons.ic_func_network_speed
            6 -> FuncIcons.ic_func_camera_check
            7 -> FuncIcons.ic_func_qq
            8 -> FuncIcons.ic_func_esidual_clean
            10 -> FuncIcons.ic_func_junk_clean
            12 -> FuncIcons.ic_func_network_test
            16 -> FuncIcons.ic_func_caton_opt
            17 -> FuncIcons.ic_func_tools
            18 -> FuncIcons.ic_func_album
            19 -> FuncIcons.ic_func_envelope_test
            20 -> FuncIcons.ic_func_app_manager
            21 -> FuncIcons.ic_func_wechat
            22 -> FuncIcons.ic_func_power_save
            23 -> FuncIcons.ic_func_moblie_antivirus
            24 -> FuncIcons.ic_func_shortvideo
            25 -> FuncIcons.ic_func_qq
            26 -> FuncIcons.ic_func_signal_opt
            27 -> FuncIcons.ic_func_phone_speed
            30 -> FuncIcons.ic_func_dust_clean
            31 -> FuncIcons.ic_func_notice_clean
            32 -> FuncIcons.ic_func_larger
            34 -> FuncIcons.ic_func_vol_adjust
            else -> FuncIcons.ic_func_phone_speed
        }
        // showAd becomes visible, showPremium becomes interactive, the icon resource goes into
        // count and order into index.
        return ConfigState(
            type = type,
            visible = showAd,
            interactive = showPremium,
            count = iconRes,
            index = order
        )
    }
}
