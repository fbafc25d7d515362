package common.launch.splash

/**
 * The launch screen's module state: the mode it runs in (0, the default: a plain start).
 */
object SplashModule {

    @JvmStatic
    var mode: Int = 0
}
