package app.singleton

/** The lazily made singleton of this package that SdkImpl makes at its start: [EventBuilder]. */
typealias LazySingleton = EventBuilder
