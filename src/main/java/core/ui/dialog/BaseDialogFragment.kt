package core.ui.dialog

/** The ad layer's activity tracker, whose [lifecycleCallbacks] the start registers. */
typealias BaseDialogFragment = app.ads.view.ActivityTracker
