package runtime.core.config.defaults

/** The call adapter settings the config API asks for. */
enum class CallAdapterConfig { DEFAULT }
