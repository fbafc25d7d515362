package app.scenes2

import android.app.Application
import android.content.Context
import java.util.concurrent.TimeUnit
import app.ad.lifecycle.AppLifecycleMonitor
import app.security.guard.RetryReportCoroutine
import app.security.guard.ScenesConfig
import app.framework.sdk.core.ui.host.module.AppModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScenesAppInitializer : AppModule {

    override fun onTrimMemory(application: Application, level: Int) {}

    override fun onCreate(application: Application) {
        val monitor = AppLifecycleMonitor.Holder.instance
        if (!monitor.started.getAndSet(true)) {
            application.registerActivityLifecycleCallbacks(monitor)
            application.registerComponentCallbacks(monitor)
        }
        val callback = ScenesAppCallback()
        monitor.callbacks.add(callback)
    }

    override fun attachBaseContext(application: Application, context: Context) {}

    override fun onLowMemory(application: Application) {}

    override fun onTerminate(application: Application) {}

    override fun priority(): Int = 0

    override fun isAsync(): Boolean = false

    class ScenesAppCallback : AppLifecycleMonitor.Listener {

        override fun onBackground() {}

        override fun onForeground() {
            GlobalScope.launch(Dispatchers.IO) {
                delay(TimeUnit.SECONDS.toMillis(10L))
                // 开始重试流程
                if (!ScenesConfig.reporting) {
                    ScenesConfig.reporting = true
                    GlobalScope.launch(block = RetryReportCoroutine())
                }
            }
        }
    }
}
