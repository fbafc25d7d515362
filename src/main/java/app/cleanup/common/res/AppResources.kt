package app.cleanup.common.res

/** The application's resources, as the scan card names them. */
typealias AppResources = app.ui.common.res.AppResources
