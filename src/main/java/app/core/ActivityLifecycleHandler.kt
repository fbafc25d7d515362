package app.core

/** The app-wide activity lifecycle callbacks that the start registers: the activity tracker. */
typealias ActivityLifecycleHandler = app.activity.ActivityTracker
