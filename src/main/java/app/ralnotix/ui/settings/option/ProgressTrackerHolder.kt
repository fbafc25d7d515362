package app.ralnotix.ui.settings.option

/** The coin balance under the name the red packet award dialog reaches it by (one class). */
typealias ProgressTrackerHolder = app.progress.tracker.ProgressTracker
