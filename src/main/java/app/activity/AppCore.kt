package app.activity

import android.app.Application
import app.intent.IntentHandler
import app.launch.intent2.FragmentBinding
import app.launch.intent2.ServiceConfig
import java.util.concurrent.Callable

/**
 * The app's concrete [AppBase]: CleanerApp creates it and forwards its start to it. Its component
 * is the application itself (not started by default, so the debug switch stays off); its intent
 * handler opens the home screen (app.ui.binding3.WidgetTapHandler).
 */
class AppCore(application: Application) : AppBase(application) {

    override fun createCacheSource(): ServiceConfig =
        ServiceConfig(factory = object : FragmentBinding {}, classProvider = Callable<Class<*>> { application.javaClass })

    override fun getHandler(): IntentHandler = app.ui.binding3.WidgetTapHandler()
}
