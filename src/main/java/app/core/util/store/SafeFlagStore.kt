package app.core.util.store

import android.content.Context
import android.content.SharedPreferences
import app.cache2.AppHolder

/**
 * Flags and times kept across starts. Reads never fail: a missing value, or one stored under
 * the same key with another type, gives the default.
 */
object SafeFlagStore {

    private val prefs: SharedPreferences
        get() = AppHolder.context.getSharedPreferences("safe_flags", Context.MODE_PRIVATE)

    @JvmStatic
    val instance: SafeFlagStore get() = this

    fun prefs(): SharedPreferences = prefs

    fun putInt(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    fun getInt(key: String, default: Int): Int =
        try { prefs.getInt(key, default) } catch (e: ClassCastException) { default }

    fun getBoolean(key: String, default: Boolean): Boolean =
        try { prefs.getBoolean(key, default) } catch (e: ClassCastException) { default }

    fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    fun getLong(key: String, default: Long): Long =
        try { prefs.getLong(key, default) } catch (e: ClassCastException) { default }

    fun putLong(key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }

    /** [putLong] under the name the second consent dialog calls it. */
    fun put(key: String, value: Long) = putLong(key, value)

    /** [putLong] under the name the TA trigger writes its last time with. */
    fun updateLong(key: String, value: Long) = putLong(key, value)
}
