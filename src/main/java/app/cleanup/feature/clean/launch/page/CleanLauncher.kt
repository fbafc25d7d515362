package app.cleanup.feature.clean.launch.page

/** The launcher of a function card by type, as the home scan card names it. */
typealias CleanLauncher = app.clean.dialog.CleanupLauncher
