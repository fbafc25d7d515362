package app.battery.receiver

/** The app's activity tracker (started count, background state, live activities), kept as [scope]. */
typealias ForegroundTracker = app.activity.ActivityTracker
