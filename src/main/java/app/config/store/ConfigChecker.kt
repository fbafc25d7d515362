package app.config.store

/**
 * The app-wide switch that turns the time-limited features off while it is set
 * (app.timework.state.TimeAbStore reads it before turning its flag on).
 */
object ConfigChecker {

    @Volatile
    private var flagEnabled = false

    fun isFlagEnabled(): Boolean = flagEnabled

    /** [isFlagEnabled] under the name the reward dialogs read it by. */
    fun isEnabled(): Boolean = isFlagEnabled()

    /** The app's own package name (the app manager leaves it out of its list). */
    fun ownPackageName(): String = app.context.AppContexts.getAppContext().packageName

    /** The install channel (app.lifecycle.support's crash report and feedback). */
    fun getChannel(): String = AppBootstrap.getChannel()

    /** When the app config was loaded (ms); empty until it was. */
    fun create(): io.reactivex.rxjava3.core.Maybe<Long> =
        io.reactivex.rxjava3.core.Maybe.fromCallable { app.config.store.model.RemoteConfig.loadTime.takeIf { it > 0L } }
}
