package app.autostart.model

/** The Wi-Fi connection that a device scan starts from: its state and this device's address on it. */
data class AutostartModel(val status: AutostartStatus, val address: String) {
    enum class AutostartStatus { OK, DISCONNECTED }
}
