package app.clean.dialog

import android.content.Context

/** Starts the function card of a type, as a result page's recommendation does. */
class CleanupLauncher {

    /** Starts the card of [type] (its permission first, where it asks one); an unknown type does nothing. */
    fun launch(context: Context, type: Int) {
        CacheManager.getInstance().getPanel(type)?.startCleanup(context)
    }

    /** The launcher as the report area reaches it (`holder.getInstance()`). */
    object Holder {
        fun getInstance(): CleanupLauncher = instance
    }

    companion object {
        @JvmStatic
        val instance = CleanupLauncher()

        @JvmStatic
        val holder = Holder
    }
}
