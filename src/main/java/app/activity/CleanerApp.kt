package app.activity

import android.app.Application
import app.core.di.AppComponentHolder
import app.core.di.BaseAppComponent

/**
 * The application named in the manifest: sets up the app-wide component holder at start.
 */
class CleanerApp : Application() {

    override fun onCreate() {
        super.onCreate()
        AppComponentHolder.baseAppComponent = BaseAppComponent(this)
    }
}
