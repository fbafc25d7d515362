package app.startup2

import android.content.Context
import app.ads.view.AppConfig
import app.ads.view.PendingInit
import ooOOOOo0.oO0OOoOO.o00OoOo0_2

abstract class BaseStartupTask : o00OoOo0_2<Any> {

    override fun create(context: Context): Any {
        AppConfig.get().pending.add(
            PendingInit(this)
        )
        return true
    }
    override fun dependencies(): MutableList<Class<out o00OoOo0_2<*>>> {
        return mutableListOf()
    }

    abstract fun initialize()
}
