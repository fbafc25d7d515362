package com.core.kit.app.base.module.startup

import android.app.Application
import android.content.Context

/**
 * A start-up module: the application hands its own lifecycle on to each module. Modules with a
 * higher [priority] go first; an [isAsync] module's onCreate runs off the main thread.
 */
interface AppModule {
    fun priority(): Int = 0
    fun isAsync(): Boolean = false
    fun attachBaseContext(application: Application, context: Context) {}
    fun onCreate(application: Application)
    fun onTerminate(application: Application) {}
    fun onLowMemory(application: Application) {}
    fun onTrimMemory(application: Application, level: Int) {}
    fun onConfigChanged(application: Application, newConfig: Int) {}
}
