package app.core.di

import android.app.Application
import android.content.Context
import com.google.gson.Gson

/**
 * The app-wide component: the application, its context, one Gson, and the object that hands
 * out the app's handlers (the application base).
 */
class BaseAppComponent(val application: Application, private val handlerSource: Any? = null) {

    private val gson = Gson()

    val context: Context
        get() = application

    val appContext: Context
        get() = application

    fun application(): Application = application

    fun context(): Context = application

    fun appContext(): Context = application

    fun provideContext(): Context = application

    fun gson(): Gson = gson

    fun getHandlerSource(): Any? = handlerSource

    /** The context whose wallpaper the live-wallpaper provider checks (WallpaperSdkProvider.isEnabled, through LazyFactory.isSet). */
    fun enabledFlag(): Context = application
}
