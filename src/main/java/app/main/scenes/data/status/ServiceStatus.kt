package app.main.scenes.data.status

/** The state of the app's background service, as the red-packet test reads it. */
class ServiceStatus(@JvmField val state: State) {
    enum class State { RUNNING, STOPPED }
}
