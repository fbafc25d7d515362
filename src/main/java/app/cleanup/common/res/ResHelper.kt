package app.cleanup.common.res

/** The application's resources, as the home page's header style reads its colours (`appResources()`). */
typealias ResHelper = app.ui.common.res.AppResources
