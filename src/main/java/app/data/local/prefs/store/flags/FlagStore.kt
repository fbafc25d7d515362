/*
 * Writes boolean flags to the private "flag_store" preferences file through one lazily made
 * instance.
 */
package app.data.local.prefs.store.flags

import android.content.Context
import app.core.di.AppComponentHolder

/**
 * Boolean flags kept in the app's shared preferences.
 */
class FlagStore private constructor() {

    /**
     * Opened on the first setFlag, so the app component must be set up before that call.
     */
    private val prefs by lazy {
        AppComponentHolder.baseAppComponent.context().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    fun setFlag(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    companion object {
        private const val PREFS_NAME = "flag_store"

        @JvmStatic
        val instance: FlagStore by lazy { FlagStore() }
    }
}
