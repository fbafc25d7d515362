package app.config.store.model

import android.content.Context
import app.cache2.AppHolder

/**
 * Numbers of the remote config by index, kept on the device; a value never stored gives the
 * default (app.daynight.mode.ThemeSwitchWorker reads index 1, its part of the hour in 0..1).
 */
object ConfigReader {

    fun getFloat(default: Float, index: Int): Float =
        AppHolder.context.getSharedPreferences("remote_config", Context.MODE_PRIVATE)
            .getFloat(index.toString(), default)
}
