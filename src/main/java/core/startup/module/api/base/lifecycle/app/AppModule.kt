package core.startup.module.api.base.lifecycle.app

import android.app.Application
import android.content.Context

/**
 * The app's start-up module ([com.core.kit.app.base.module.startup.AppModule]) under the names that
 * app.init.SdkInitializer gives its calls: the context as it is attached, then at the app's start
 * init and the foreground part on the calling thread and the background part on a thread of its own.
 */
interface AppModule : com.core.kit.app.base.module.startup.AppModule {
    fun getPriority(): Int
    fun onAttachContext(application: Application, context: Context)
    fun init(application: Application)
    fun onForegroundInit(application: Application)
    fun onBackgroundInit(application: Application)

    override fun priority(): Int = getPriority()

    override fun attachBaseContext(application: Application, context: Context) = onAttachContext(application, context)

    override fun onCreate(application: Application) {
        init(application)
        onForegroundInit(application)
        Thread { onBackgroundInit(application) }.start()
    }
}
