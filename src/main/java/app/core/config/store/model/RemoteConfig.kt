package app.core.config.store.model

/** The fetched app config under the name the request parameters import. */
typealias RemoteConfig = app.config.store.model.RemoteConfig
