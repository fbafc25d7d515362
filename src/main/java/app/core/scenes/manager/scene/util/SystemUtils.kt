package app.core.scenes.manager.scene.util

import android.os.Build

/** The device facts that the cards ask for (written from its callers). */
class SystemUtils private constructor() {

    fun isAndroid14(): Boolean = Build.VERSION.SDK_INT >= 34

    companion object {
        private val instance = SystemUtils()

        @JvmStatic
        fun getInstance(): SystemUtils = instance
    }
}
