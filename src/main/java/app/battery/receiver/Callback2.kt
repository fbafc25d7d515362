package app.battery.receiver

/** A part of the battery monitor that starts listening when the monitor starts. */
interface Callback2 {
    fun start()
}
