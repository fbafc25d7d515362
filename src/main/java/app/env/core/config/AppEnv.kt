package app.env.core.config

import android.content.Context
import android.content.pm.ApplicationInfo
import app.context.AppContexts
import app.core.di.AppComponentHolder
import app.core.di.BaseAppComponent

/** The app's running environment: its context, its app-wide component, and whether it is a debug build. */
object AppEnv {

    @JvmStatic
    fun get(): Context = AppContexts.getAppContext()

    /** The app-wide component the app's services come from. */
    @JvmStatic
    fun service(): BaseAppComponent = AppComponentHolder.baseAppComponent

    /** True in a debuggable build. */
    @JvmStatic
    fun isDebug(): Boolean = (get().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
}
