/*
 * Application module whose init installs a process-wide uncaught-exception handler once, registers
 * activity lifecycle callbacks, and adds a request filter. The filter reports true when any of
 * three ReportThrottle checks holds. The other lifecycle hooks are empty.
 */
package app.init

import android.app.Application
import android.content.Context
import app.databinding3.ActivityCallbackDispatcher
import app.lifecycle.support.CrashLogger
import app.battery.receiver.ForegroundTracker
import ads.loader.view.RequestBuilder
import core.startup.module.api.base.lifecycle.app.AppModule
import app.config.store.ReportThrottle
import core.ui.dialog.BaseDialogFragment
import app.text.StringDecoder

/**
 * 启动时初始化崩溃捕获、页面生命周期回调，并注册过滤条件
 */
class SdkInitializer : AppModule {

    override fun onAttachContext(application: Application, context: Context) {}

    override fun init(application: Application) {
        with(CrashLogger.instance) {
            // The isReporting flag stops a second init from saving CrashLogger's own handler as
            // the default, which would lose the original handler.
            if (!isReporting) {
                isReporting = true
                defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
                Thread.setDefaultUncaughtExceptionHandler(CrashLogger.UncaughtHandler.instance)
            }
        }
        with(ActivityCallbackDispatcher.instance) {
            // The dispatcher is registered with the application first, and then the two callback
            // sets are added to it.
            application.registerActivityLifecycleCallbacks(this)
            registerCallbacks(ForegroundTracker.scope.value)
            registerCallbacks(BaseDialogFragment.lifecycleCallbacks)
        }
        // 任一状态成立即返回 true；存在待处理状态时先将其置为 1
        RequestBuilder.instance.addFilter { _ ->
            val throttled = ReportThrottle.isThrottled()
            // isAppThrottled is consulted only when isThrottled is false.
            val appThrottled = if (!throttled) ReportThrottle.isAppThrottled(application) else false
            // This check runs on every call, even when throttled is already true. So the throttle
            // state can still be set to 1, for example when throttled and pending are both true.
            val pendingThrottle = ReportThrottle.hasPendingThrottle()
            if (pendingThrottle) {
                ReportThrottle.setThrottleState(1)
            }
            appThrottled || throttled || pendingThrottle
        }
    }

    override fun onBackgroundInit(application: Application) {}

    override fun onForegroundInit(application: Application) {}

    override fun isAsync(): Boolean = false

    override fun getPriority(): Int = 0

    override fun onTrimMemory(application: Application, level: Int) {}

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 119)
        }
    }

}
