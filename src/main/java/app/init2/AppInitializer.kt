/*
 * Startup module whose only real work happens in onCreate, where it registers an
 * ActivityLifecycleHandler on the application; every other lifecycle hook is left empty.
 */
package app.init2

import android.app.Application
import android.content.Context
import app.core.ActivityLifecycleHandler
import com.core.kit.app.base.module.startup.AppModule

class AppInitializer : AppModule {
    /**
     * The value is Int.MAX_VALUE - 1, which is 2147483646, one below the largest Int.
     */
    override fun priority(): Int = Int.MAX_VALUE - 1

    override fun attachBaseContext(application: Application, context: Context) {
    }

    override fun isAsync(): Boolean = false

    override fun onTrimMemory(application: Application, index: Int) {
    }

    override fun onLowMemory(application: Application) {
    }

    override fun onTerminate(the: Application) {
    }

    override fun onCreate(application: Application) {
        // 全局 注册 Activity 生命周期回调接口
        application.registerActivityLifecycleCallbacks(ActivityLifecycleHandler())

    }

}
