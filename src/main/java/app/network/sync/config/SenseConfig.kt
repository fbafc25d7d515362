package app.network.sync.config

/** The app's config service, under the name that the plaque page reads its clear-task switch from. */
typealias SenseConfig = app.config.api2.AppConfigService
