/*
 * Startup task that registers lifecycle tracking and sets app-wide delegates and listeners on
 * singleton loaders and managers. In debug builds it then sets two debug flags from whether the
 * config is ready.
 */
package app.init3

import androidx.appcompat.app.nat.vm.ANat
import androidx.appcompat.app.nat.vmn.Utils
import app.ad.view.ActivityLifecycleTracker
import app.ad.view.RequestDispatcher
import app.ad.media.video.AdEventReporter
import nat.ad.NatAdManager
import app.ads.view.AppConfig
import app.cache2.AppHolder
import app.connection.ConnectionImpl
import app.news.databinding.WidgetPinner
import ads.loader.view.BannerLoader
import app.base.module.common.config.BuildConfig
import app.startup2.BaseStartupTask

class AppInitTask : BaseStartupTask() {

    override fun initialize() {
        AppHolder.getApplication().registerActivityLifecycleCallbacks(ActivityLifecycleTracker.instance)
        BannerLoader.getInstance().delegate = RequestDispatcher()
        NatAdManager.getInstance().adListener = AdEventReporter.reporterHolder.value
        ConnectionImpl.getInstance().delegate = WidgetPinner()

        if (BuildConfig.DEBUG) {
            // Both debug setters take an int, so readiness maps to 1 or 0; release builds leave
            // them untouched.
            val enable = if (AppConfig.get().ready) 1 else 0
            ANat.setDebug(enable)
            Utils.setDB(enable)
        }
    }
}
