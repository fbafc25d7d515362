package app.alive.clock

import app.scenes.core.config.install.InstallTimeProvider

/** The time the staged report counts its stages from: when the app was first installed (ms). */
object ClockSource {

    @JvmStatic
    fun getInstance(): ClockSource = this

    fun getTime(): Long = InstallTimeProvider.getInstallTime().blockingGet()
}
