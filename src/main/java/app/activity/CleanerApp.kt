package app.activity

import android.app.Application
import app.core.di.AppComponentHolder
import app.core.di.BaseAppComponent
import app.log.DelegatingLogSink
import app.logging.AppLogger
import com.tencent.mmkv.MMKV

/**
 * The application named in the manifest: at start it sets up the app-wide component holder
 * and the key-value store, and sends the app's log through [AppLogger].
 */
class CleanerApp : Application() {

    override fun onCreate() {
        super.onCreate()
        AppComponentHolder.baseAppComponent = BaseAppComponent(this)
        DelegatingLogSink.instance.delegate = AppLogger()
        MMKV.initialize(this)
        registerActivityLifecycleCallbacks(app.ad.view.ActivityLifecycleTracker.getInstance())
        ads.loader.view.BannerLoader.getInstance().delegate = app.ad.view.RequestDispatcher()
    }
}
