package app.schema.registry

/** Where a request's ad stands (its media state by name); a new request starts [INITIAL]. */
enum class StateKind {
    INITIAL,
    IDLE,
    PREPARING,
    READY,
    STARTED,
    PAUSED,
    PLAYBACK,
    PLAYBACK_STARTED,
    STOPPED,
    COMPLETED,
    PLAYBACK_COMPLETED,
    PREPARED,
    ERROR,
    EXTRA,
    UNKNOWN,
}
