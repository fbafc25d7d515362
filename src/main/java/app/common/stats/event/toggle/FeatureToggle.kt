package app.common.stats.event.toggle

/** The app-wide switch under the name the money award dialog reads it by (one class: `isEnabled`). */
typealias FeatureToggle = app.config.store.ConfigChecker
