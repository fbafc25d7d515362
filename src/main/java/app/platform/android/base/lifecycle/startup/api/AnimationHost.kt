package app.platform.android.base.lifecycle.startup.api

import android.app.Application
import android.content.Context

/**
 * A start-up module of the SDK layer. The application hands it its context as it is attached,
 * then, at its start, runs onPreInit, onInit and onPostInit (higher [priority] first; an
 * [isAsync] module off the main thread), and passes on memory trims.
 */
interface AnimationHost {
    fun priority(): Int
    fun onPreInit(app: Application)
    fun onInit(app: Application)
    fun onPostInit(app: Application)
    fun onAttachContext(app: Application, context: Context)
    fun onTrimMemory(app: Application, level: Int)
    fun isAsync(): Boolean
}
