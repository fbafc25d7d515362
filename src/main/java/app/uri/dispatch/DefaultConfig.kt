package app.uri.dispatch

/**
 * Default implementation of [Config].
 */
class DefaultConfig : Config
