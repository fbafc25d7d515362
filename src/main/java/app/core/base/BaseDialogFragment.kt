package app.core.base

import android.app.Application
import android.content.Context

/**
 * The application's lifecycle base, under the name the code gives it (app.activity.AppBase extends
 * it): it holds the [application] that creates it and forwards its start to it, and runs its
 * subclass's set-up: the process's log when the application attaches its context, the app's
 * component when it is created.
 */
abstract class BaseDialogFragment(val application: Application) {

    /** The application, as the subclass reads it. */
    val appContext: Application get() = application

    /** Sets up the process's log and debug switch. */
    abstract fun initProcessSupport()

    /** Records the app's component and its name. */
    abstract fun loadProcessName()

    open fun attachBaseContext(base: Context?) {
        initProcessSupport()
    }

    open fun onCreate() {
        loadProcessName()
    }
}
