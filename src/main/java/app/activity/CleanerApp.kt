package app.activity

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import app.cache2.AppHolder
import app.core.di.AppComponentHolder
import app.core.di.BaseAppComponent
import app.log.DelegatingLogSink
import app.logging.AppLogger
import app.intent.HandlerProvider
import app.intent.IntentHandler
import app.startup.StartupInitializer
import app.startup4.AppModuleInit
import app.platform.android.base.lifecycle.startup.api.AnimationHost
import com.core.kit.app.base.module.startup.AppModule
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.Consts
import com.tencent.mmkv.MMKV

/**
 * The application named in the manifest: sets up the app-wide component holder (with the app as
 * the source of its intent handler), the key-value store, the app's log (through [AppLogger]) and
 * the router (with the app's own route tables) at start, then the start-up modules.
 */
class CleanerApp : Application(), HandlerProvider {

    /** The start-up modules, highest priority first; each gets the application's lifecycle. */
    val modules: List<AppModule> = listOf<AppModule>(app.init.SdkInitializer(), StartupInitializer(), AppModuleInit(), app.init2.AppInitializer(),
        app.scenes2.ScenesAppInitializer())
        .sortedByDescending { it.priority() }

    /** The SDK layer's start-up modules, highest priority first. */
    val sdkModules: List<AnimationHost> = listOf<AnimationHost>(app.bootstrap.SdkInitializer())
        .sortedByDescending { it.priority() }

    /** The app's start-up base (AppBase): the process's log, debug switch and component. */
    val core = AppCore(this)

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        core.attachBaseContext(base)
        modules.forEach { it.attachBaseContext(this, base) }
        sdkModules.forEach { it.onAttachContext(this, base) }
    }

    override fun onCreate() {
        super.onCreate()
        core.onCreate()
        AppComponentHolder.baseAppComponent = BaseAppComponent(this, this)
        AppHolder.application = this
        DelegatingLogSink.instance.delegate = AppLogger()
        MMKV.initialize(this)
        runStartupTasks()
        Thread { app.api.interceptor.JunkDbUpdate.start() }.start()
        nameRouteTables(this)
        ARouter.init(this)
        // The platform's host SDK (the app's ids, the ad SDK's parameters, the config's subscriber), then the ad SDK.
        app.info.config.AppConfig.configLazy.value.appInfo = platform.analysegdt.convert.SdkImpl().also { it.init(this) }
        app.ads.AdSdkManager.instance.start(this)
        for (module in modules) {
            if (module.isAsync()) Thread { module.onCreate(this) }.start() else module.onCreate(this)
        }
        for (module in sdkModules) {
            val start = { module.onPreInit(this); module.onInit(this); module.onPostInit(this) }
            if (module.isAsync()) Thread(start).start() else start()
        }
    }

    /** The handler that opens the home screen for the lock screen's button (the component's handler source). */
    override fun getHandler(): IntentHandler = core.getHandler()

    /**
     * Runs the androidx Startup tasks (manifest) that [app.startup2.BaseStartupTask] queued in
     * AppConfig's pending list. A device creates the start-up provider before onCreate; Robolectric
     * creates manifest providers only when first resolved, so where nothing is queued the tasks are
     * created here (not through androidx Startup's process-wide record, which outlives this app).
     */
    fun runStartupTasks() {
        val pending = app.ads.view.AppConfig.get().pending
        if (pending.isEmpty()) STARTUP_TASKS.forEach { it.getDeclaredConstructor().newInstance().create(this) }
        pending.toList().forEach { pending.remove(it); it.run() }
    }

    override fun onTerminate() {
        modules.forEach { it.onTerminate(this) }
        super.onTerminate()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        modules.forEach { it.onLowMemory(this) }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        modules.forEach { it.onTrimMemory(this, level) }
        sdkModules.forEach { it.onTrimMemory(this, level) }
    }

    companion object {
        /** The modules whose route tables the build holds: the app's and the router's own. */
        private val ROUTE_MODULES = listOf("app", "arouterapi")

        /** The androidx Startup tasks that the manifest names (less WorkStartTask, which needs WorkManager's start there first). */
        private val STARTUP_TASKS = listOf(app.init3.AppInitTask::class.java, app.init4.AppInitializer::class.java)

        /**
         * ARouter finds its route tables by scanning the installed APK's dex files, or, when the
         * app's version has not changed, reads their names from its cache. This writes that cache:
         * the route tables of [ROUTE_MODULES] that are on the class path, and the app's version.
         */
        fun nameRouteTables(context: Context) {
            val tables = mutableSetOf<String>()
            for (module in ROUTE_MODULES) {
                for (kind in listOf(Consts.SUFFIX_ROOT, Consts.SUFFIX_INTERCEPTORS, Consts.SUFFIX_PROVIDERS)) {
                    val name = Consts.ROUTE_ROOT_PAKCAGE + "." + Consts.SDK_NAME + Consts.SEPARATOR + kind + Consts.SEPARATOR + module
                    try {
                        Class.forName(name, false, context.classLoader)
                        tables += name
                    } catch (e: ClassNotFoundException) {
                        // this module has no table of this kind
                    }
                }
            }
            val info = try {
                context.packageManager.getPackageInfo(context.packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                return
            }
            @Suppress("DEPRECATION")
            context.getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE).edit()
                .putStringSet(Consts.AROUTER_SP_KEY_MAP, tables)
                .putString(Consts.LAST_VERSION_NAME, info.versionName)
                .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
                .commit()
        }
    }
}
