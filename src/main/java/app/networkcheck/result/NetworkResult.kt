package app.networkcheck.result

/** The Wi-Fi connection that the check found: app.autostart.model.AutostartModel (its address). */
typealias NetworkResult = app.autostart.model.AutostartModel
