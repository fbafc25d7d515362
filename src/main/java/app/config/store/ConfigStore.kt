package app.config.store

/** The photo picker's event log: [app.config.store.core.ConfigStore]. */
typealias ConfigStore = app.config.store.core.ConfigStore
