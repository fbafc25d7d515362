package app.core.di

/**
 * Holds the app-wide component. The Application sets [baseAppComponent] once when it starts;
 * the code reaches the application, its context and the shared Gson through it.
 */
object AppComponentHolder {

    @JvmStatic
    lateinit var baseAppComponent: BaseAppComponent

    @JvmStatic
    val appComponent: BaseAppComponent
        get() = baseAppComponent
}
