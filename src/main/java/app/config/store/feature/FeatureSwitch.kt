package app.config.store.feature

/**
 * The app-wide switch under the name the wheel's award dialog reads it by: while it is not set,
 * the reward dialogs' button text gets its extra (hidden) part (one class).
 */
typealias FeatureSwitch = app.config.store.ConfigChecker
