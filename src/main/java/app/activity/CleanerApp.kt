package app.activity

import android.app.Application
import app.core.di.AppComponentHolder
import app.core.di.BaseAppComponent
import app.log.DelegatingLogSink
import app.logging.AppLogger

/**
 * The application named in the manifest: sets up the app-wide component holder and sends
 * the app's log through [AppLogger] at start.
 */
class CleanerApp : Application() {

    override fun onCreate() {
        super.onCreate()
        AppComponentHolder.baseAppComponent = BaseAppComponent(this)
        DelegatingLogSink.instance.delegate = AppLogger()
    }
}
