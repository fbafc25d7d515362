package app.ads.config

/** The short key of a remote-config field under the name the config's field-naming strategy reads it by. */
typealias SerialKey = ConfigKey
