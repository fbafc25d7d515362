package core.common.storage

import android.content.Context
import app.cache2.AppHolder

/**
 * The magnifier's saved flags and its last picture, in the app's shared preferences: flags read
 * statically ([getBoolean]), written through the [instance].
 */
class PreferenceStore {
    private val preferences = AppHolder.getContext().getSharedPreferences("camera_store", Context.MODE_PRIVATE)

    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    fun putValue(key: String, value: Any?) = preferences.edit().putString(key, value?.toString()).apply()

    companion object {
        @JvmStatic
        var instance: PreferenceStore? = null

        @JvmStatic
        fun getBoolean(key: String, default: Boolean): Boolean =
            (instance ?: PreferenceStore().also { instance = it }).preferences.getBoolean(key, default)
    }
}
