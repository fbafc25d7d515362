package app.kots.startup

/** A start screen that shows a splash until its first ad has closed. */
interface StartupHost {
    fun setSplashVisible(visible: Boolean)
}
